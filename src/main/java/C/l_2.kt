/*
 * Gives package C a local name for Compose's LazyGridScope builder receiver.
 */
package C

typealias l_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
