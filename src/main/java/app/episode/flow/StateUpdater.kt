package app.episode.flow

import app.episode.details.EpisodeDetailsUIState
import app.events.EmptyEvent
import app.home.model2.CrewMember
import app.ui5.replaceFirstMatch

// Replaces the crew member in the podcast's crew list with a copy whose follow flag is flipped.
internal fun StateUpdater(crew: CrewMember): PodcastDetailsUIState.() -> PodcastDetailsUIState = {
    copy(
        podcast = podcast?.copy(
            crew = podcast.crew.replaceFirstMatch({ it.id == crew.id }, crew.copy(isFollowed = !crew.isFollowed))
        ),
        unfollowAction = EmptyEvent
    )
}

// Same as StateUpdater, for the episode's crew list.
internal fun EpisodeStateUpdater(crew: CrewMember): EpisodeDetailsUIState.() -> EpisodeDetailsUIState = {
    copy(
        episode = episode?.copy(
            crew = episode.crew.replaceFirstMatch({ it.id == crew.id }, crew.copy(isFollowed = !crew.isFollowed))
        ),
        unfollowAction = EmptyEvent
    )
}
