package app.layout

/** The scroll state of the app's lazy lists (HomeFragment, headers, search list). */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
