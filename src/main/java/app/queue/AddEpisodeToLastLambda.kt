/*
 * Saves an episode as a queue item stamped with the current time, then maps the stored item's
 * playableMedia back to the app model and returns the result of j.S on it.
 */
package app.queue

import androidx.core.widget.j
import app.home.model2.Episode
import app.main.AppLogger
import app.mapping.toAppModel
import app.mapping.toUiModel
import player.queue.dto.QueueItemDTO

class AddEpisodeToLastLambda(
    private val this_: DefaultEpisodesQueueRep,
    private val episode: Episode,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        AppLogger.v("DefaultEpisodesQueueRep", "addEpisodeToLast()")
        // A positive stamp sorts after older items and after every negated front insert, so an
        // item added at 3000 lands behind items stamped 2500 and -2000.
        val q = QueueItemDTO(
            episode.toUiModel(),
            System.currentTimeMillis(),
            episode.id,
        )
        val saved = this_.localDS.saveItem(q)
        // Copy of the stored episode with a single property overridden
        return j.S(
            saved.playableMedia.toAppModel(), null, false, null, false, 0, true, false, null,
            null, false, null, false, -524289, 31
        )
    }
}
