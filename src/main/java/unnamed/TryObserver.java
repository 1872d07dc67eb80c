package unnamed;

/**
 * Values are offered with tryOnNext, and the boolean reports whether each one was taken.
 */
public interface TryObserver<T> extends io.reactivex.FlowableSubscriber<T> {

    /**
     * Tries to deliver a value.
     * @param value the value to deliver
     * @return whether the value was accepted
     */
    boolean tryOnNext(T value);
}
