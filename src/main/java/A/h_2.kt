/*
 * Gives Compose's Arrangement.Vertical, the arrangement type columns take, a short type name.
 */
package A

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Vertical
