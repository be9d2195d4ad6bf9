/*
 * Short name for SerializationException, the base type of serialization failures.
 */
package Xd

typealias h_2 = kotlinx.serialization.SerializationException
