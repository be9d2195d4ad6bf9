/*
 * Gives package B a second name for Compose's LazyListScope type.
 */
package B

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope
