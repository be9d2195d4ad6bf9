/*
 * Gives Compose's Density, which converts dp and sp to pixels, the name b_2.
 */
package b1

typealias b_2 = androidx.compose.ui.unit.Density
