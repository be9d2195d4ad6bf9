/*
 * Gives Compose's PaddingValues, the padding a layout such as a lazy list takes, a short type
 * name.
 */
package A

typealias o0_2 = androidx.compose.foundation.layout.PaddingValues
