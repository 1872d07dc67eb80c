/*
 * Declares a source whose get() yields a value of type T.
 */
package unnamed;

public interface ValueProvider<T> {
    T get();
}
