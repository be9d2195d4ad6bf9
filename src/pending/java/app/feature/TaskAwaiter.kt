/*
 * Connects a Play Services Task to a producer scope by attaching a completion listener built from
 * that scope. The scope is then kept open until it closes.
 */
package app.feature

import app.deeplink.TaskCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun TaskAwaiter(task: Task<*>, cont: ProducerScope<*>) {
    val listener = TaskCompleteListener(cont)
    task.addOnCompleteListener(listener)
    // awaitClose suspends until the channel closes, so the listener must be added first. On close,
    // a task that is still incomplete cancels the scope.
    cont.awaitClose { if (!task.isComplete) cont.cancel() }
}
