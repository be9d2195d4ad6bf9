/*
 * Names ProducerScope, the receiver of a produce block that sends elements.
 */
package Od

typealias z_2<E> = kotlinx.coroutines.channels.ProducerScope<E>
