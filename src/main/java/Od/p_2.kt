@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Od

/** ChannelResult.Failed (R8 name; internal in kotlinx.coroutines): the holder of a failed trySend. */
typealias p_2 = kotlinx.coroutines.channels.ChannelResult.Failed
