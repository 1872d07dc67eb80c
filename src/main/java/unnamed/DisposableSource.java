/*
 * Merges SourceWrapper with an RxJava 3 interface, adding no members.
 */
package unnamed;

public interface DisposableSource<T> extends SourceWrapper<T>, io.reactivex.rxjava3.disposables.d {
}
