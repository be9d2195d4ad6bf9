/*
 * Adapts a ThreadPoolExecutor to the ExecutorService interface by forwarding each call to it
 * unchanged. Submission, bulk invocation, shutdown and termination checks all act on the wrapped
 * pool and its state. The wrapper keeps no per-instance state of its own, and toString reports the
 * pool's text.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    public final ThreadPoolExecutor executor;

    /**
     * Shared by all instances and written by no method here; volatile makes a write from one
     * thread visible to readers on other threads.
     */
    public static volatile int runningCount;
    /**
     * Ten seconds in milliseconds: TimeUnit.SECONDS.toMillis(10) gives 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Blocks until one task finishes without throwing and returns that task's result; if every
        // task fails, the pool throws ExecutionException.
        return this.executor.invokeAny(collection);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit)
            throws InterruptedException {
        return executor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, timeout, unit);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public Future<?> submit(Runnable runnable, Object result) {
        return executor.submit(runnable, result);
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public void shutdown() {
        // Starts an orderly shutdown of the wrapped pool: queued tasks still run, new submissions
        // go to the pool's rejection handler, and isShutdown turns true for every holder of the
        // pool.
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
