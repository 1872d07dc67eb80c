package unnamed;

/**
 * @param <T> the element type
 */
public interface PollableValueQueue<T> extends PollSource<T> {

	/**
	 * Redeclares PollSource.poll only to add an annotation. The contract is the same.
	 */
	@Override
	@io.reactivex.rxjava3.annotations.f
	T poll();
}
