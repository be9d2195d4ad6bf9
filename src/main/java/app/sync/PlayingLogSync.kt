package app.sync

import app.home.model2.ContentType
import app.player2.PlayingLogRepository
import app.player2.fetchEpisodeAndSave

/** The static holder the first commit's continuation frame calls; passes on to [PlayingLogRepository.fetchEpisodeAndSave]. */
object PlayingLogSync {
    @JvmStatic
    suspend fun fetchEpisodeAndSave(
        repository: PlayingLogRepository,
        id: String,
        playingTime: Int,
        type: ContentType,
        contentId: String,
        isAudiobook: Boolean,
    ) = repository.fetchEpisodeAndSave(id, playingTime, type, contentId, isAudiobook)
}
