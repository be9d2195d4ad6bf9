@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState

/** The pager's snap layout info: [finalBound] picks where a fling ends, [distance] limits how many pages it moves. */
fun c_2(state: PagerState, finalBound: (Float, Float, Float) -> Float, distance: PagerSnapDistance): SnapLayoutInfoProvider =
    SnapLayoutInfoProvider(state, distance, finalBound)
