package R8

import androidx.compose.foundation.lazy.LazyListState

/**
 * The section list's derived "scrolled" flag (which = 0), as derivedStateOf computes it: true once the list in
 * [state] has scrolled away from its very top.
 */
class C0_2(
    @JvmField val state: LazyListState?,
    @JvmField val which: Int,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val list = state ?: return false
        return list.firstVisibleItemIndex > 0 || list.firstVisibleItemScrollOffset > 0
    }
}
