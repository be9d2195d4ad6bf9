package app.mapping

import app.home.model2.Episode
import player.queue.dto.PlayableMediaQueueDTO

/** Maps a playable episode to the queue's stored form (see [toUiModel]). */
object MediaMappers {
    @JvmStatic
    fun toMediaItem(episode: Episode): PlayableMediaQueueDTO = episode.toUiModel()
}
