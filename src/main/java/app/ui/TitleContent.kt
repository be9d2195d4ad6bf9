/*
 * Stores one title row's text, colors, modifier and callbacks and replays them into e_2.x whenever
 * the composer invokes it. It does no skip check of its own.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.playlist2.PlaylistActions

import app.ui.compose.ViewActionFunction
import com.bumptech.glide.e_2

class TitleContent(
    private val title: String,
    private val isEnabled: Boolean,
    private val modifier: Long,
    private val color: Long,
    private val textStyle: Modifier,
    private val padding: PlaylistActions,
    private val onClick: ViewActionFunction,
    private val onMoreOptionsClicked: Function0<Unit>,
    private val onLongClick: ViewActionFunction,
    extra: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i2: Int) {
        // The arguments follow the order of AppBarTitleContent's e_2.x call, so modifier and color
        // fill its two Long slots and padding fills its PlaylistActions slot.
        e_2.x(
            title,
            isEnabled,
            modifier,
            color,
            textStyle,
            padding,
            onClick,
            onMoreOptionsClicked,
            onLongClick,
            composer,
            V.d_2.V(1)
        )
    }
}
