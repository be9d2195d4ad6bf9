package app.lambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.podcast.ui2.EpisodeUIModel

/**
 * The content of an episode list row (a composable lambda: composer, changed): [episode] with
 * [primaryAction] on a click on the row and on its play button, [secondaryAction] on its
 * more-options button.
 */
class EpisodeRowContent(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
    private val primaryAction: ItemAction,
    private val episode: EpisodeUIModel,
    private val secondaryAction: ItemAction,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            EpisodeItem(episode, PaddingValues(horizontal = 24.dp, vertical = 8.dp), primaryAction, primaryAction, secondaryAction)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
