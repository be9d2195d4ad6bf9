@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

/** LazyLayoutSemanticState (R8 name): the scroll state a lazy layout's semantics read. */
internal typealias c0_2 = LazyLayoutSemanticState
