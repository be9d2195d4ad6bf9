package app.dispatchers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * The CPU-bound Default dispatcher as a type of its own (the repositories' actions overload their constructors on
 * Default vs IO dispatcher); every dispatch passes on to [delegate], Dispatchers.Default by default.
 */
class DefaultDispatcher(private val delegate: CoroutineDispatcher = Dispatchers.Default) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    override fun toString(): String = delegate.toString()
}
