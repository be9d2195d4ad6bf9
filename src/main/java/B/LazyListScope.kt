/*
 * Gives package B a local name for Compose's LazyListScope receiver.
 */
package B

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
