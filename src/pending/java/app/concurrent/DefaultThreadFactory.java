/*
 * Makes every thread a PrioritizedThread around the task, which lowers the thread's priority
 * before running it.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new PrioritizedThread(r);
    }
}
