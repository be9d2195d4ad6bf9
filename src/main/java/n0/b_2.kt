/*
 * Gives Compose's Offset the short name b_2 within package n0.
 */
package n0

typealias b_2 = androidx.compose.ui.geometry.Offset
