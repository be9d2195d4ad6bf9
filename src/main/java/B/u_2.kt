/*
 * Gives package B a local name for lazy-list laid-out item info.
 */
package B

typealias u_2 = androidx.compose.foundation.lazy.LazyListItemInfo
