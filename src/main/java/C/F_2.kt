/*
 * Gives package C a local name for Compose's lazy grid scroll state.
 */
package C

typealias F_2 = androidx.compose.foundation.lazy.grid.LazyGridState
