/*
 * Gives coil's Dimension.Pixels the name a_2 within package j4.
 */
package j4

typealias a_2 = coil.size.Dimension.Pixels
