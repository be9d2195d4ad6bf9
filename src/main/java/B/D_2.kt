/*
 * Names LazyListState as D_2 here; it is the same type, not a wrapper.
 */
package B

typealias D_2 = androidx.compose.foundation.lazy.LazyListState
