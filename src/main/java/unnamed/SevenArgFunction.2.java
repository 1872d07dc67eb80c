package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface (callback) that computes a value based on 7 given parameters.
 */
public interface SevenArgFunction<T1, T2, T3, T4, T5, T6, T7, R> {
    /**
     * Every argument and the result are marked non-null, and apply may throw any Exception.
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5, @NonNull T6 t6, @NonNull T7 t7)
            throws Exception;
}
