package unnamed;

/**
 * Implemented by anything that can hand out a source typed to T.
 */
public interface SourceProvider<T> {
    io.reactivex.ObservableSource<T> source();
}
