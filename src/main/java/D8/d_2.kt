package D8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * R8-merged content of the playlist details list (e_2.v): the playlist header (e_2.w, [headerHeight] dp, in
 * [contentColor]), then one episode card (e_2.j) per loaded episode; a click passes the episode's id to
 * [onEpisodeClicked], the play button to [onEpisodePlayClicked], a long press passes the episode to
 * [onEpisodeLongClicked]. Reaching the last episode asks for more ([onListEndReached]).
 */
class d_2(
    @JvmField val uiModel: E8.b_2,
    @JvmField val onEpisodeLongClicked: C8.F_2,
    @JvmField val onEpisodeClicked: A6.C_2,
    @JvmField val onEpisodePlayClicked: A6.C_2,
    @JvmField val onListEndReached: Function0<*>,
    @JvmField val header: S8.j,
    @JvmField val contentColor: Long,
    @JvmField val headerHeight: Float,
    @JvmField val onEpisodeOptionsClicked: C8.G_2,
    @JvmField val onEpisodeActionClicked: Function0<*>,
    @JvmField val onEpisodeSecondaryActionClicked: Any?,
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item { com.bumptech.glide.e_2.w(header, contentColor, headerHeight, currentComposer, 0) }
        val episodes = (uiModel.episodesSectionState.dataOrNull() as? List<*>).orEmpty()
            .filterIsInstance<episode.ui.EpisodeUIModel>()
        scope.items(episodes.size) { index ->
            val episode = episodes[index]
            com.bumptech.glide.e_2.j(
                episode, (index + 1).toString(), false,
                { _: Any? -> onEpisodePlayClicked.invoke(episode.id) },
                { _: Any? -> onEpisodeClicked.invoke(episode.id) },
                { _: Any? -> (onEpisodeLongClicked as Function1<Any?, Any?>).invoke(episode) },
                null, Modifier, currentComposer, 0,
            )
            if (index == episodes.lastIndex) {
                LaunchedEffect(episodes.size) { onListEndReached.invoke() }
            }
        }
    }
}
