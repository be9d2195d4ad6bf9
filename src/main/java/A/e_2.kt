/*
 * Gives Compose's Arrangement.Horizontal, the arrangement type rows take, a short type name.
 */
package A

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
