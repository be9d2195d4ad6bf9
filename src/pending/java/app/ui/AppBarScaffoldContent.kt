/*
 * Fills the playlist details lazy list. invoke appends, in order, a progress item, a description
 * row (ListItemContent kind 0), an actions row and a shared trailing item. It then lets
 * PlaylistSectionContent append its own items after them. Items appear in the order they are
 * added, so reordering these calls reorders the screen.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.main.FunctionAdapter
import app.home.model.PlaylistUIModel
import playlist.details.PlaylistDetailsUIModel
import app.playlist2.PlaylistActionHandler
import app.playlist2.PlaylistActions
import app.playlist2.PlaylistCommentAction
import app.sections.PlaylistSectionContent
import app.ui.compose.ViewActionFunction

class AppBarScaffoldContent(
    private val uiModel: PlaylistDetailsUIModel,
    private val callbacks: PlaylistActionHandler,
    private val onBack: FunctionAdapter,
    private val onMenu: FunctionAdapter,
    private val onSearch: ViewActionFunction,
    private val strings: PlaylistUIModel,
    private val color: Long,
    private val elevation: Float,
    private val tabs: PlaylistCommentAction,
    private val onTabSelected: ViewActionFunction,
    private val menu: PlaylistActions
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazy: LazyListScope) {
        // Each item's lambda gets its own fixed key with tracked set to true, and the casts adapt
        // these Function3 classes to the LazyItemScope content type item expects.
        lazy.item(content = composableLambdaInstance(
            -419593586,
            true,
            ProgressItemContent(strings, color, elevation)
        ) as @Composable LazyItemScope.() -> Unit)
        lazy.item(content = composableLambdaInstance(
            -1948619067,
            true,
            ListItemContent(
                strings,
                0
            )
        ) as @Composable LazyItemScope.() -> Unit)
        lazy.item(content = composableLambdaInstance(
            819144134,
            true,
            PlaylistActionsItemContent(strings, tabs, onTabSelected, menu, 0)
        ) as @Composable LazyItemScope.() -> Unit)
        lazy.item(
            content = ScaffoldSingletons.trailingItem
        )

        // The section reads only uiModel.playlistSectionState from the model; the remaining
        // constructor values go in as callbacks, alongside the fixed arguments false, null, 16 and
        // false.
        val playlistSectionState = uiModel.playlistSectionState
        val playlistSection = PlaylistSectionContent(
            false,
            playlistSectionState,
            null,
            callbacks,
            onBack,
            onMenu,
            16,
            false,
            onSearch
        )
        // Runs after the four items above, so the section's entries always follow them in the
        // list.
        playlistSection.invoke(lazy)
    }
}
