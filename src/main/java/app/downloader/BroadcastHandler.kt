package app.downloader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the download handlers that react to broadcasts: each owns a scope on [dispatcher] whose jobs outlive the
 * call that started them; one failing job does not cancel the others.
 */
abstract class BroadcastHandler(@JvmField val dispatcher: CoroutineDispatcher) {
    private val handlerScope = CoroutineScope(SupervisorJob() + dispatcher)

    fun scope(): CoroutineScope = handlerScope
}
