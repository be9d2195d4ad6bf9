/*
 * Wraps the playlist details screen call. invoke passes every stored model, flag and callback to
 * e_2.v in constructor order, followed by the composer and V.d_2.V(1). It does no skip check and
 * keeps no state beyond its constructor values, so changing any argument needs a new instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.main.FunctionAdapter
import app.home.model.PlaylistUIModel
import playlist.details.PlaylistDetailsUIModel
import app.playlist2.PlaylistActionHandler
import app.playlist2.PlaylistActions
import app.playlist2.PlaylistCommentAction

import app.ui.compose.ViewActionFunction
import com.bumptech.glide.e_2

class ScreenContent(
    private val uiModel: PlaylistDetailsUIModel,
    private val strings: PlaylistUIModel,
    private val isLoading: Boolean,
    private val isSelected: Boolean,
    private val count: Int,
    private val onClick: FunctionAdapter,
    private val state: PlaylistActionHandler,
    private val onRetry: FunctionAdapter,
    private val tabs: PlaylistCommentAction,
    private val onItemClick: ViewActionFunction,
    private val menu: PlaylistActions,
    private val onLoadMore: ViewActionFunction,
    private val footer: PlaylistActions,
    private val onMoreOptionsClicked: Function0<Unit>,
    private val onDismiss: ViewActionFunction,
    private val header: FunctionAdapter,
    private val onPlay: ViewActionFunction,
    extra: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i2: Int) {
        // e_2.v takes the fields by position, so reordering constructor parameters without
        // matching this call would silently swap the callbacks that share a type, such as onClick,
        // onRetry and header.
        e_2.v(
            uiModel,
            strings,
            isLoading,
            isSelected,
            count,
            onClick,
            state,
            onRetry,
            tabs,
            onItemClick,
            menu,
            onLoadMore,
            footer,
            onMoreOptionsClicked,
            onDismiss,
            header,
            onPlay,
            composer,
            V.d_2.V(1)
        )
    }
}
