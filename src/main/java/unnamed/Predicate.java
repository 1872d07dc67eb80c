package unnamed;

import android.annotation.SuppressLint;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 */
public interface Predicate<T> {

	/**
	 * Returns true when t meets the condition. The nullness of t is left unannotated.
	 */
	@SuppressLint("UnknownNullness")
	boolean test(T t);
}
