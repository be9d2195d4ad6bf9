@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Od

/** ProducerCoroutine (R8 name; internal in kotlinx.coroutines): the coroutine behind produce / channelFlow. */
typealias y_2<E> = kotlinx.coroutines.channels.ProducerCoroutine<E>
