/*
 * Records cancellation in one volatile flag: cancel and dispose both set it, and isDisposed reads
 * it from any thread.
 */
package unnamed;

public final class CancelableDisposable<T> extends AbstractCancellable<T> {
    volatile boolean disposed;

    @Override
    public void cancel() {
        disposed = true;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
