package app.episode.flow

import app.episode.details.EpisodeDetailsUIState
import app.events.MessageEvent
import app.home.model2.CrewMember
import app.ui5.replaceFirstMatch

// Puts the crew member back into the podcast's crew list with its own follow flag and reports the message.
internal fun ResetStateUpdater(messageId: Int, crew: CrewMember): PodcastDetailsUIState.() -> PodcastDetailsUIState = {
    val message = MessageEvent(messageId)
    val updatedPodcast = podcast?.copy(
        crew = podcast.crew.replaceFirstMatch({ it.id == crew.id }, crew.copy(isFollowed = crew.isFollowed))
    )
    copy(podcast = updatedPodcast, unfollowAction = message)
}

// Same as ResetStateUpdater, for the episode's crew list.
internal fun EpisodeResetStateUpdater(messageId: Int, crew: CrewMember): EpisodeDetailsUIState.() -> EpisodeDetailsUIState = {
    val message = MessageEvent(messageId)
    val updatedEpisode = episode?.copy(
        crew = episode.crew.replaceFirstMatch({ it.id == crew.id }, crew.copy(isFollowed = crew.isFollowed))
    )
    copy(episode = updatedEpisode, unfollowAction = message)
}
