/*
 * Saves an episode as a queue item whose timeAdded is the current time negated. It then maps the
 * stored item's playableMedia back to the app model, passes it to j.S with fixed arguments and
 * returns that result.
 */
package app.queue

import androidx.core.widget.j
import app.home.model2.Episode
import app.main.AppLogger
import app.mapping.toAppModel
import app.mapping.toUiModel
import player.queue.dto.QueueItemDTO

class AddEpisodeToBeginningLambda(
    private val this_: DefaultEpisodesQueueRep,
    private val episode: Episode,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        AppLogger.v("DefaultEpisodesQueueRep", "addEpisodeToBeginning()")

        // Negating puts the stamp below every positive timestamp, so an ascending timeAdded sort
        // places it first. Added at 2000 it gets -2000, which also comes before an earlier front
        // insert made at 1000 (-1000).
        val q = QueueItemDTO(
            episode.toUiModel(),
            System.currentTimeMillis() * -1L,
            episode.id,
        )
        val saved = this_.localDS.saveItem(q)
        // Copy of the stored episode with a single property overridden
        return j.S(
            saved.playableMedia.toAppModel(), null, false, null, false, 0, false, true, null,
            null, false, null, false, -1048577, 31
        )
    }
}
