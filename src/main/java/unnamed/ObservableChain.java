package unnamed;

/**
 * Joins a subscribable source and disposal in one type.
 */
public interface ObservableChain<T> extends ObservableSource<T>, Disposable {
}
