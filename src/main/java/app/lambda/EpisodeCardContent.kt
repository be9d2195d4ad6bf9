package app.lambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.podcast.ui2.EpisodeUIModel

/**
 * The content of an episode card (a composable lambda: composer, changed): [episode] within
 * [padding], its play button calling [onPlay], its more-options button [onMenu]; a click on the
 * card goes to [onOpen].
 */
class EpisodeCardContent(
    private val episode: EpisodeUIModel,
    private val padding: PaddingValues,
    private val onPlay: EpisodeAction,
    private val onMenu: MenuAction,
    private val onOpen: EpisodeAction,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { EpisodeItem(episode, padding, onOpen, onPlay, onMenu) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
