/*
 * Lets a single-value source present itself as an RxJava Maybe through fuseToMaybe.
 */
package unnamed;

public interface FuseableSingle<T> {
    @io.reactivex.rxjava3.annotations.e
    io.reactivex.rxjava3.core.Maybe<T> fuseToMaybe();
}
