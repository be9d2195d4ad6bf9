/*
 * Aliases Compose's Alignment.Horizontal, the type of the start, centre and end alignments.
 */
package h0

typealias g_2 = androidx.compose.ui.Alignment.Horizontal
