/*
 * Gives package C a local name for the lazy grid item content receiver.
 */
package C

typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
