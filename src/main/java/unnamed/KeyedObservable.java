package unnamed;

/**
 * Base observable whose emitted items all share one key.
 *
 * @param <K> the key type
 * @param <T> the value type
 */
public abstract class KeyedObservable<K, T> extends io.reactivex.rxjava3.core.g0<T> {
    /**
     * The key shared by the emitted items.
     */
    final K key;

    /**
     * Constructs a KeyedObservable with the given key.
     *
     * @param key the key shared by the emitted items.
     */
    protected KeyedObservable(@io.reactivex.rxjava3.annotations.f K key) {
        // The key is fixed at construction. The field is package-private, so code in this package
        // can read it without getKey.
        this.key = key;
    }

    /**
     * Returns the key shared by the items emitted by this {@code KeyedObservable}.
     *
     * @return the key
     */
    @io.reactivex.rxjava3.annotations.f
    public K getKey() {
        return key;
    }
}
