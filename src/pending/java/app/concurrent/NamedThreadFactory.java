/*
 * Builds named pool threads: each task is wrapped, the wrapped task is handed to the delegate
 * factory to get a thread, and that thread is renamed with a per-factory counter.
 */
package app.concurrent;

import Y5.t_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names each thread it creates from the pool name and a running count. */
public final class NamedThreadFactory implements ThreadFactory {
    public final DefaultThreadFactory delegate;
    public final String name;
    public final ThrowableStrategy exceptionHandler;
    public final boolean daemon;

    /**
     * Starts at zero and is shared by all threads this factory creates; the atomic increment keeps
     * the numbers unique across concurrent calls.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(
            DefaultThreadFactory delegate,
            String name,
            boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        this.exceptionHandler = ThrowableStrategy.DEFAULT;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable r) {
        t_2 wrapped = new t_2(4, this, r, false);
        final Thread result = delegate.newThread(wrapped);
        // For the name "disk", the first thread is "glide-disk-thread-0" and the next is
        // "glide-disk-thread-1".
        result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
        return result;
    }
}
