/*
 * Gives Compose's Dp, a density-independent length, the short name e_2.
 */
package b1

typealias e_2 = androidx.compose.ui.unit.Dp
