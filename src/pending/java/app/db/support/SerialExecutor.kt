/*
 * Runs submitted tasks one at a time on a wrapped executor. execute queues each command wrapped in
 * a SerialTask, and it starts draining only when no task is active. drainNext polls the next task
 * and hands it to the executor. The queue moves forward only when drainNext is called again.
 */
package app.db.support

import androidx.appcompat.app.m_2
import app.media.bridge.SerialTask
import executors.BackgroundExecutor
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {
    private var activeTask: Runnable? = null
    /**
     * Records which constructor was used: 0 for BackgroundExecutor, 1 for m_2.
     */
    private val mode: Int
    private val executor: Executor
    private val tasks: ArrayDeque<Runnable>
    private val lock: Any

    constructor(executor: BackgroundExecutor) {
        mode = 0
        this.executor = executor
        tasks = ArrayDeque()
        lock = Any()
    }

    constructor(executor: m_2) {
        mode = 1
        lock = Any()
        tasks = ArrayDeque()
        this.executor = executor
    }

    fun drainNext() {
        when (mode) {
            0 -> synchronized(lock) {
                val next = tasks.poll()
                // Becomes null once the queue is empty, so the next execute call starts draining
                // again.
                activeTask = next
                if (next != null) {
                    executor.execute(next)
                }
            }
            else -> synchronized(lock) {
                val next = tasks.poll()
                activeTask = next
                if (next != null) {
                    executor.execute(next)
                }
            }
        }
    }

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> synchronized(lock) {
                // The task is queued before the active check, so a first submission is polled and
                // run at once.
                tasks.offer(SerialTask(7, command, this))
                if (activeTask == null) {
                    drainNext()
                }
            }
            else -> synchronized(lock) {
                tasks.add(SerialTask(20, this, command))
                if (activeTask == null) {
                    drainNext()
                }
            }
        }
    }
}
