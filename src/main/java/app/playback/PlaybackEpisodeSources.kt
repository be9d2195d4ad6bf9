package app.playback

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow

/** A podcast's episodes, as the car browser's podcast-details source holds them. */
interface PodcastEpisodesRepository {
    fun observeEpisodes(): Flow<List<Episode>>
}

/** The downloaded episodes, as the car browser's downloads row reads them. */
interface DownloadsRepository {
    suspend fun getEpisodes(): List<Episode>
}
