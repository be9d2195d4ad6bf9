/*
 * Names a SendChannel of Any?, so one channel type accepts elements of every type.
 */
package Od

typealias C_2 = kotlinx.coroutines.channels.SendChannel<Any?>
