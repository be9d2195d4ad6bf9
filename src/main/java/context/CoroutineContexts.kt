package context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Resolves the dispatcher a coroutine context runs on (Dispatchers.Default when it names none). */
object CoroutineContexts {
    @JvmStatic
    fun resolve(context: CoroutineContext): Any = context[ContinuationInterceptor] ?: Dispatchers.Default
}
