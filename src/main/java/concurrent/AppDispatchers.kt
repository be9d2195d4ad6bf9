package concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines.Dispatchers under an invented name. Callers in several packages know it by different member
 * names (default: defaultDispatcher, dispatcher, provider, DEFAULT; IO: ioDispatcher, background); they all import
 * this one object.
 */
object AppDispatchers {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = defaultDispatcher

    @JvmField
    val provider: CoroutineDispatcher = defaultDispatcher

    @JvmField
    val DEFAULT: CoroutineDispatcher = defaultDispatcher

    @JvmField
    val background: CoroutineDispatcher = ioDispatcher
}
