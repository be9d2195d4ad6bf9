/*
 * Makes descriptor class i0_2 usable under the name PluginGeneratedSerialDescriptor.
 */
package be

typealias PluginGeneratedSerialDescriptor = i0_2
