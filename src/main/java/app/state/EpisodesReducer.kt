package app.state

import app.home.model2.Episode

/**
 * Puts a freshly loaded episode list into a details screen's state (app.main.SwitchingCollector modes 14
 * and 17, through BaseViewModel.updateAndReturn): [kind] 1 = a podcast's details
 * (app.episode.flow.PodcastDetailsUIState), 2 = an article series' details (app.prinolin.PodcastDetailsUiState).
 * Any other kind leaves the state as it is.
 */
class EpisodesReducer(private val episodes: List<Episode>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as app.episode.flow.PodcastDetailsUIState).copy(episodes = episodes)
        2 -> (state as app.prinolin.PodcastDetailsUiState).copy(episodes = episodes)
        else -> state
    }
}
