package Md

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines CoroutineScopeKt / BuildersKt / JobKt facade (R8-merged): only the members the app calls. */
@Suppress("UNCHECKED_CAST")
object E_2 {
    /** CoroutineScope(context) */
    @JvmStatic
    fun c(context: Any?): CoroutineScope = CoroutineScope(context as CoroutineContext)

    /** MainScope() */
    @JvmStatic
    fun d(): CoroutineScope = MainScope()

    /** Job() */
    @JvmStatic
    fun e(): Job = Job()

    /** launch$default(scope, context, block, mask) without a start argument: mask bit 1 = context defaulted. */
    @JvmStatic
    fun f(scope: Any?, context: Any?, block: Any?, mask: Int): Job = y(scope, context, null, block, mask)

    /** launch$default(scope, context, start, block, mask): mask bit 1 = context defaulted, bit 2 = start defaulted. */
    @JvmStatic
    fun y(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): Job = (scope as CoroutineScope).launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start as CoroutineStart,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** newCoroutineContext(scope, context) */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun z(scope: Any?, context: Any?): CoroutineContext =
        (scope as CoroutineScope).newCoroutineContext(context as CoroutineContext)

    /** runBlocking(context, block) */
    @JvmStatic
    fun C(context: Any?, block: Any?): Any? =
        runBlocking(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)
}
