/*
 * Stores every argument that EpisodeList needs and replays them when invoked with a composer.
 */
package app.lambda

import androidx.compose.ui.Modifier
import app.episodes.EpisodeList

class EpisodeListContent(
    val episodes: List<Any?>,
    val onEpisodeClick: Function1<Any?, Unit>,
    val onItemClicked: Function1<Any?, Unit>,
    val stateHolder: Modifier,
    val pagingState: A.o0_2,
    val onLongClick: Function1<Any?, Unit>,
    val onReactionClick: Function1<Any?, Unit>,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val onDismiss: Function0<Unit>,
    val expanded: Boolean,
    val changed: Int,
    val changed2: Int,
    val selectedIndex: Int,
) : Function2<V.p_2, Int, Unit> {
    override fun invoke(composer: V.p_2, flags: Int) {
        // changed gets its lowest bit set before V.d_2.V, changed2 goes through V.d_2.V unchanged,
        // and selectedIndex comes last.
        EpisodeList(episodes, onEpisodeClick, onItemClicked, stateHolder, pagingState, onLongClick, onReactionClick, showHeader, showFooter, onDismiss, expanded, composer, V.d_2.V(changed or 1), V.d_2.V(changed2), selectedIndex)
    }
}
