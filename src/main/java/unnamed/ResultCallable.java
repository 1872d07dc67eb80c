/*
 * Narrows Callable so call declares no checked exception.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * 具有结果的callable
 */
public interface ResultCallable<T> extends Callable<T> {

    @Override
    T call();
}
