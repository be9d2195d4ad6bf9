package com.telberia.podcast.modules.home.episode.presentation

import androidx.compose.runtime.Composer
import app.home.model2.PodcastEpisode

/** Recomposes the page-open effect with the episode of its last run. */
class PageOpenRestarter(
    private val fragment: EpisodeDetailsFragmentFragment,
    private val episode: PodcastEpisode?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.pageOpenEffect(episode, composer, changed or 1)
    }
}
