/*
 * Gives coil's Size the name g_2 within package j4.
 */
package j4

typealias g_2 = coil.size.Size
