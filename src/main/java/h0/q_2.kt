/*
 * Another alias of Compose's Modifier, the same type as h0.Modifier.
 */
package h0

typealias q_2 = androidx.compose.ui.Modifier
