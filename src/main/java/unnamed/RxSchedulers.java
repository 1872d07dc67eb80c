package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Static access to shared RxJava schedulers. Every accessor except trampoline passes through
 * RxJavaPlugins on each call, so a hook can swap the scheduler at any time.
 */
public final class RxSchedulers {

    /**
     * Shared single-thread {@link Scheduler}, created through {@link RxJavaPlugins}.
     */
    @NonNull
    static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

    /**
     * Shared {@link Scheduler} for computation work, created through {@link RxJavaPlugins}.
     */
    @NonNull
    static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

    /**
     * Shared {@link Scheduler} for IO work, created through {@link RxJavaPlugins}.
     */
    @NonNull
    static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());

    /**
     * Shared trampoline {@link Scheduler}; it is not passed through {@link RxJavaPlugins}.
     */
    @NonNull
    static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

    /**
     * Shared {@link Scheduler} that runs work on new threads, created through {@link RxJavaPlugins}.
     */
    @NonNull
    static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

    /**
     * Throwing here also stops instances created through reflection.
     */
    private RxSchedulers() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * @return the computation {@link Scheduler}, as mapped by {@link RxJavaPlugins}
     */
    @NonNull
    public static Scheduler computation() {
        // The hook is consulted on every call, so replacing it takes effect without reinitialising
        // the field.
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /***
     * Wraps an Executor into a new Scheduler instance and delegates workers
     * to it.
     * @param executor the executor to wrap
     * @return the new Scheduler wrapping the Executor
     */
    @NonNull
    public static Scheduler from(@NonNull Executor executor) {
        // Each call creates a new scheduler, and shutdown and start never reach it.
        return new ExecutorScheduler(executor, false);
    }

    /**
     * @return the IO {@link Scheduler}, as mapped by {@link RxJavaPlugins}
     */
    @NonNull
    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    /**
     * @return the new-thread {@link Scheduler}, as mapped by {@link RxJavaPlugins}
     */
    @NonNull
    public static Scheduler newThread() {
        return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
    }

    /**
     * Shuts down the current Schedulers the {@link RxSchedulers} class maps to,
     * and the shared scheduler pool.
     */
    public static void shutdown() {
        // Shuts down whatever the hooks return now, which may not be the stored defaults.
        computation().shutdown();
        io().shutdown();
        newThread().shutdown();
        single().shutdown();
        // The trampoline is shut down directly, without any hook.
        trampoline().shutdown();

        // The shared pool is handled last, after every scheduler.
        SchedulerPoolFactory.shutdown();
    }

    /**
     * @return the single-thread {@link Scheduler}, as mapped by {@link RxJavaPlugins}
     */
    @NonNull
    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    /**
     * Starts the current Schedulers the {@link RxSchedulers} class maps to,
     * and the shared scheduler pool.
     */
    public static void start() {
        // Starts the same set of schedulers that shutdown stops, in the same order.
        computation().start();
        io().start();
        newThread().start();
        single().start();
        trampoline().start();

        SchedulerPoolFactory.start();
    }

    /**
     * Supplies the default scheduler for {@link RxSchedulers#single()}.
     */
    static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            // The supplier reads the holder only when called, so the default scheduler is not
            // built until the hook asks for it.
            return SingleHolder.instance;
        }
    }

    /**
     * Supplies the default scheduler for {@link RxSchedulers#computation()}.
     */
    static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.instance;
        }
    }

    /**
     * Supplies the default scheduler for {@link RxSchedulers#io()}.
     */
    static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.instance;
        }
    }

    /**
     * Supplies the default scheduler for {@link RxSchedulers#newThread()}.
     */
    static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.instance;
        }
    }

    /**
     * {@link RxSchedulers#io()}-related holder class that creates its singleton instance
     * on first access.
     */
    static final class IoHolder {
        /**
         * Holder-class initialisation makes the JVM create the instance lazily, once, and
         * thread-safely.
         */
        static final Scheduler instance = new IoScheduler();
    }

    /**
     * {@link RxSchedulers#newThread()}-related holder class that creates its singleton instance
     * on first access.
     */
    static final class NewThreadHolder {
        static final Scheduler instance = new NewThreadScheduler();
    }

    /**
     * {@link RxSchedulers#computation()}-related holder class that creates its singleton instance
     * on first access.
     */
    static final class ComputationHolder {
        static final Scheduler instance = new ComputationScheduler();
    }

    /**
     * {@link RxSchedulers#single()}-related holder class that creates its singleton instance
     * on first access.
     */
    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }

    /**
     * @return the shared trampoline {@link Scheduler}
     */
    @NonNull
    public static Scheduler trampoline() {
        // Unlike the other accessors, this returns the stored instance without consulting
        // RxJavaPlugins.
        return trampolineScheduler;
    }
}
