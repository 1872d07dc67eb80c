package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

/**
 * An {@link ObservableSource} that is also a {@link Disposable}.
 * 
 * @param <T> the value type
 */
public interface DisposableValueObserver<T> extends ObservableSource<T>, Disposable {

}
