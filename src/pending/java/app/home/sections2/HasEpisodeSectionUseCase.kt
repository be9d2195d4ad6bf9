package app.home.sections2

import app.common.dispatchers.DispatcherProvider
import app.ui4.PodcastComposables
import com.telberia.podcast.modules.home.domain.SectionType
import lordetia.FollowEpisodesSource

class HasEpisodeSectionUseCase(
    val repository: FollowEpisodesSource,
    val dispatcher: DispatcherProvider
) : PodcastComposables() {
    /**
     * Not suspending, so the lookup runs on the caller's thread.
     */
    fun hasEpisodeSection(): Boolean {
        // Checks only the section with id "0" for an Episode-type section.
        val hasEpisodes = repository.api.hasSection("0", SectionType.Episode)
        return hasEpisodes
    }
}
