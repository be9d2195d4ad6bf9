/*
 * Aliases Compose's Alignment.Vertical, the type of the top, centre and bottom alignments.
 */
package h0

typealias h_2 = androidx.compose.ui.Alignment.Vertical
