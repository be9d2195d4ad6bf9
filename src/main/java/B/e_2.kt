@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListState

/** LazyListBeyondBoundsState (R8 name): what a lazy list lays out beyond its visible bounds. */
internal typealias e_2 = LazyListBeyondBoundsState

/** LazyListBeyondBoundsState(state) as the lowered LazyList builds it: no extra items beyond the bounds. */
internal fun e_2(state: LazyListState): LazyListBeyondBoundsState = LazyListBeyondBoundsState(state, 0)
