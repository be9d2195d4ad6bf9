package app.ui5.lazylist

/** The scroll state of a lazy list (androidx.compose.foundation.lazy.LazyListState). */
typealias LazyListScrollState = androidx.compose.foundation.lazy.LazyListState
