package app.di

import app.continuations.NavigationParamsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import player.EpisodeActions

/**
 * An episode row's play and more clicks as navigation requests: each sends the episode's deep link
 * ("<package>://episode/<id>", as the home screen opens an episode) on the component's
 * [NavigationParamsCollector], which the hosting screen collects and navigates by.
 */
class NavigationEpisodeActions(
    private val navigation: NavigationParamsCollector,
    private val packageName: String,
) : EpisodeActions {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onPlayClick(episodeId: String) = open(episodeId)

    override fun onMoreClick(episodeId: String) = open(episodeId)

    private fun open(episodeId: String) {
        scope.launch { navigation.collect("$packageName://episode/$episodeId") }
    }
}
