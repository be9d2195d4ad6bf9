package app.feature

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/** The one-argument form ReviewFlowCoroutine hands to the flow builder (Pd.H0_2.h): the body emits the task's result. */
fun TaskAwaiter(task: Task<*>): suspend FlowCollector<Any?>.() -> Unit = { emit(task.await()) }
