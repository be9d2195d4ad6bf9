package a7

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/** The `flow { emit(task.await()) }` body of a lowered caller (continuation: the caller's, unused). */
@Suppress("UNUSED_PARAMETER")
fun <T> h_2(task: Task<T>, continuation: Any?): suspend FlowCollector<Any?>.() -> Unit = { emit(task.await()) }
