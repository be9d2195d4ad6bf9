@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

/** LazyLayoutSemanticState(state, isVertical) (R8 name; 0 = list): a lazy list's scroll state for its semantics. */
internal fun c_2(state: LazyListState, isVertical: Boolean, which: Int): LazyLayoutSemanticState =
    androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, isVertical)
