package unnamed;

/**
 * Carries a key fixed at construction. Subclasses supply the emitting behaviour.
 */
public abstract class KeyedObservable2<K, T> extends io.reactivex.rxjava3.core.q<T> {

    /** The key associated with this observable. */
    final K key;

    /**
     * Constructs the KeyedObservable2 with the key.
     * @param key the key
     */
    protected KeyedObservable2(@io.reactivex.rxjava3.annotations.f K key) {
        // The key is final and never changes after construction.
        this.key = key;
    }

    /**
     * Returns the key associated with this KeyedObservable2.
     * @return the key
     */
    @io.reactivex.rxjava3.annotations.f
    public K getKey() {
        return key;
    }
}
