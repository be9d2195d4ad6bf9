/*
 * Composable lambda that draws the captured items in one of two layouts: kind 0 calls e_2.k and
 * any other kind calls UiUtils.EpisodeCarousel. Both get the same arguments, with changedFlags
 * ORed with 1 and passed through updateChangedFlags. The invoke argument n is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import V.d_2.V as updateChangedFlags
import app.ui4.UiUtils
import com.bumptech.glide.e_2

class GridContent(val items: ArrayList<*>, val enabled: Boolean, val onItemAction: Function1<*, *>, val onItemClicked: Function1<*, *>, val onItemLongClicked: Function1<*, *>, val onSelect: Function1<*, *>, val changedFlags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        when (kind) {
            0 -> e_2.k(items, enabled, onItemAction, onItemClicked, onItemLongClicked, onSelect, composer, updateChangedFlags(changedFlags or 1))
            else -> UiUtils.EpisodeCarousel(items, enabled, onItemAction, onItemClicked, onItemLongClicked, onSelect, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
