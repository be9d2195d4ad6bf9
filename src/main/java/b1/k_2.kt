/*
 * Gives Compose's LayoutDirection, left-to-right or right-to-left, the short name k_2.
 */
package b1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
