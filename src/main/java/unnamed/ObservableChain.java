/*
 * Observable source that can also be disposed, joining both RxJava interfaces.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public interface ObservableChain<T> extends ObservableSource<T>, Disposable {
}
