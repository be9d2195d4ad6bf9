/*
 * Draws the channel details screen from one UI model: a top bar with the channel name, then an
 * error with retry, a loading indicator, or a lazy list of the channel header and its sectioned
 * episodes. Every user action goes back through the passed callbacks, with ids as arguments.
 */
package app.switching

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.channel5.ChannelDetailsUIModel
import app.home.model2.Episode
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import h7.EmptyState2
import h7.ErrorMessageState

/**
 * The channel details screen (lowered call): the channel's name, description and follow button, then its
 * sections with their episodes (a tap opens one, the play button toggles it). [onInit] loads the channel on
 * entry and is the error state's retry.
 */
fun ChannelDetailsFragment.h(
    uiModel: ChannelDetailsUIModel,
    onInit: Function0<*>,
    onBack: Function0<*>,
    onTogglePlaying: (Any?) -> Any?,
    onEpisodeClicked: (Any?) -> Any?,
    onToggleSubscription: (Any?) -> Any?,
    onContextAction: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = SwitchingUi.run(composer) {
    // Keyed on Unit, the effect runs once per entry into composition and loads only while no
    // details are held, so coming back with data does not reload.
    LaunchedEffect(Unit) { if (uiModel.details == null) onInit() }
    val details = uiModel.details
    val state = uiModel.showScreenState
    Column(Modifier.fillMaxSize()) {
        SwitchingUi.TopBar(details?.name, { onBack() })
        when {
            // An error state takes precedence; its code is a string resource, shown with a retry
            // that reruns onInit.
            state is ErrorMessageState -> SwitchingUi.Retry(stringResource(state.code)) { onInit() }
            // The loading indicator shows only for EmptyState2 with no sections yet; sections
            // already loaded stay listed during a later load.
            state == EmptyState2 && uiModel.sections.isEmpty() -> SwitchingUi.Loading()
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // While details are null the header item is left out, so the list can show
                // sections alone.
                if (details != null) {
                    item {
                        Column(Modifier.padding(16.dp)) {
                            Text(details.description, style = MaterialTheme.typography.bodyMedium)
                            TextButton(onClick = { onToggleSubscription(details.id) }) { Text(stringResource(R.string.follow)) }
                        }
                    }
                }
                uiModel.sections.forEach { section ->
                    item(key = "title-" + section.id) {
                        Text(section.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
                    }
                    // Only Episode items of a section are drawn; each key joins the section id and
                    // episode id, so one episode listed in two sections gets two distinct keys.
                    items(section.items.filterIsInstance<Episode>(), key = { section.id + "-" + it.id }) { episode ->
                        SwitchingUi.MediaRow(
                            episode.name, episode.channelName, episode.image,
                            onClick = { onEpisodeClicked(episode.id) },
                            onPlay = { onTogglePlaying(episode.id) },
                        )
                    }
                }
            }
        }
    }
}
