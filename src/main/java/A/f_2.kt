/*
 * Gives Compose's Arrangement.HorizontalOrVertical, usable by both rows and columns, a short type
 * name.
 */
package A

typealias f_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
