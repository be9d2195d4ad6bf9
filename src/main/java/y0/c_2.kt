package y0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

/** R8-merged holder of library and app composables; only the members callers use. n0 = Modifier.pullRefresh(state). */
@OptIn(ExperimentalMaterialApi::class)
object c_2 {
    @JvmStatic
    fun n0(modifier: Modifier, state: Any?): Modifier = modifier.pullRefresh(state as PullRefreshState)
}
