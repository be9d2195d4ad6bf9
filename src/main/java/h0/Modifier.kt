/*
 * Re-exports Compose's Modifier type in this package, with no wrapper.
 */
package h0

typealias Modifier = androidx.compose.ui.Modifier
