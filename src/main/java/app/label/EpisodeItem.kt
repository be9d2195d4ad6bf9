/*
 * Wraps a PodcastEpisode as a saved entry named after its media content.
 */
package app.label

import app.home.model2.PodcastEpisode

data class EpisodeItem(
    val episode: PodcastEpisode
) : NamedEntry(episode.mediaContentData.name), SavedItem
