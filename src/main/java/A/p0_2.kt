/*
 * Gives Compose's PaddingValues a second short type name, interchangeable with o0_2.
 */
package A

typealias p0_2 = androidx.compose.foundation.layout.PaddingValues
