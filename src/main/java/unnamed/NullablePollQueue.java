package unnamed;

/**
 * Redeclares poll only to carry the annotation; the behaviour comes from the implementations.
 */
public interface NullablePollQueue<T> extends io.reactivex.internal.fuseable.SimpleQueue<T> {
    /**
     * Retrieves and removes the head of this queue.
     *
     * @return the head of this queue
     */
    @Override
    @io.reactivex.annotations.Nullable
    T poll();
}
