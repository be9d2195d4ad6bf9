/*
 * Compose's TextStyle under a short name; the TextStyleCtor function M_2 builds values of it.
 */
package P0

typealias M_2 = androidx.compose.ui.text.TextStyle
