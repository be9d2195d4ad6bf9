/*
 * Short name for kotlinx.serialization's Serializable annotation, in package Xd.
 */
package Xd

typealias g_2 = kotlinx.serialization.Serializable
