/*
 * Passes each value to a downstream collector after running its episodes through the interactor's
 * availability filter. The stage number set at construction picks what the value is: a plain
 * episode list, one podcast, or a list of playlists.
 */
package app.playback

import androidx.appcompat.app.e0
import app.home.model2.Episode
import app.home.model2.Playlist
import app.home.model2.PodcastWithEpisodes
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
  private val downstream: FlowCollector<Any?>,
  private val transformer: PodcastInteractor,
  private val stage: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (stage) {
      0 -> {
        downstream.emit(transformer.filterAvailableEpisodes(value as List<Episode>))
      }
      1 -> {
        value as PodcastWithEpisodes
        // Stage 1 and the playlist stage also apply e0 to every kept episode, while stage 0
        // forwards the filtered list as it is.
        val episodes = transformer.filterAvailableEpisodes(value.episodes).map { it.e0() }
        downstream.emit(value.copy(episodes = episodes))
      }
      else -> {
        value as List<Playlist>
        val mapped: List<Playlist> =
          value.map { playlist ->
            val filteredEpisodes = transformer.filterAvailableEpisodes(playlist.episodes).map {
              it.e0()
            }
            playlist.copy(episodes = filteredEpisodes)
          }
        downstream.emit(mapped)
      }
    }
  }
}
