package Q

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults

/** PullRefreshDefaults (R8-merged holder): a = RefreshThreshold, b = RefreshingOffset, in dp. */
@OptIn(ExperimentalMaterialApi::class)
object a_2 {
    @JvmField
    val a: Float = PullRefreshDefaults.RefreshThreshold.value

    @JvmField
    val b: Float = PullRefreshDefaults.RefreshingOffset.value
}
