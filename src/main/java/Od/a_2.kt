/*
 * BufferOverflow under a short name: what a channel does when its buffer is full.
 */
package Od

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
