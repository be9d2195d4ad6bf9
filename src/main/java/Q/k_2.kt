@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Q

import androidx.compose.material.pullrefresh.PullRefreshState
import kotlin.jvm.internal.Ref

/**
 * rememberPullRefreshState's SideEffect (R8 class): hands the current refreshing flag and the pixel
 * threshold / refreshing offset to the kept state on every composition.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class k_2(
    private val state: PullRefreshState,
    private val refreshing: Boolean,
    private val thresholdPx: Ref.FloatRef,
    private val refreshingOffsetPx: Ref.FloatRef,
) : Function0<Unit> {
    override fun invoke() {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx.element)
        state.setRefreshingOffset(refreshingOffsetPx.element)
    }
}
