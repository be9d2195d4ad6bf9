/*
 * Gives Compose's geometry Rect the short name c_2 within package n0.
 */
package n0

typealias c_2 = androidx.compose.ui.geometry.Rect
