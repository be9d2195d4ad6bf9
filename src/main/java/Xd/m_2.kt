/*
 * Short name for kotlinx.serialization's Json format and its configuration.
 */
package Xd

typealias m_2 = kotlinx.serialization.json.Json
