package app.episode.flow

import app.common.BaseViewModel

/**
 * The view model of a podcast details screen that lists the podcast's crew (state
 * PodcastDetailsUIState); a failed follow of a crew member is undone through it.
 */
typealias EpisodeCrewViewModel = BaseViewModel<PodcastDetailsUIState>
