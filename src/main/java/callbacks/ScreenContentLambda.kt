package callbacks

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.action.ActionDispatcher
import app.action.ChannelDetailsUiState
import app.action.ChannelViewModel
import app.action.FunctionReferenceAdapter
import app.channel3.ChannelDetailsWithSortedSections
import app.channel5.ChannelDetailsUIModel
import app.events.UiEvent
import app.home.model.ChannelUIModel
import app.home.sections2.HomeSection
import app.home.sections2.SortedHomeSections
import author.DetailsHeader
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import h7.ContentState
import h7.EmptyState2
import h7.ErrorMessageState
import theme.primaryText

/**
 * The content of ChannelDetailsFragment's compose view (kind 20): collects ChannelViewModel's
 * state, maps it to the screen model and draws channelDetailsScreen with the screen's callbacks
 * (a section item opens its details screen; the item actions go to the view model).
 */
class ScreenContentLambda(
    private val fragment: ChannelDetailsFragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The page's text and icon colour (AppColors' mainText), on the theme's page background by day and at night.
        val body: @Composable () -> Unit = { CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { Content() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        val viewModel = fragment.viewModel()
        val state by viewModel.state.collectAsState()
        val uiModel = state.toUiModel()
        val header = remember(uiModel.details) { DetailsHeader(uiModel.details) }
        val dispatcher = remember { ActionDispatcher(fragment, 0) }
        val owner = ChannelViewModel::class.java
        val contextAction = remember(viewModel) {
            FunctionReferenceAdapter(1, viewModel, owner, "processAction", "processAction(Lkotlin/Pair;)V", 0, 0)
        }
        val itemActive = remember(viewModel) {
            FunctionReferenceAdapter(2, viewModel, owner, "updateState", "updateState(Ljava/lang/String;Z)V", 0, 1)
        }
        val indexChanged = remember(viewModel) {
            FunctionReferenceAdapter(1, viewModel, owner, "onIndexChanged", "onIndexChanged(I)V", 0, 2)
        }
        val episodeAction = remember(viewModel) {
            FunctionReferenceAdapter(1, viewModel, owner, "navigateToEpisode", "navigateToEpisode(Ljava/lang/String;)V", 0, 3)
        }
        fragment.channelDetailsScreen(
            uiModel, header, dispatcher, contextAction, itemActive, indexChanged, episodeAction, currentComposer, 0,
        )
    }
}

/**
 * The screen model of a channel state: the channel (once loaded), its sections in position order,
 * loading while the request runs, the failure message when it failed without sections.
 */
private fun ChannelDetailsUiState.toUiModel(): ChannelDetailsUIModel {
    val loaded = sortedSections as? ChannelDetailsWithSortedSections
    val channel = loaded?.channel
    val details = channel?.let {
        ChannelUIModel(it.id, it.image, it.name, it.description, it.coverImage, it.podcastsCount)
    }
    @Suppress("UNCHECKED_CAST")
    val sections: List<HomeSection> = loaded?.sections?.sections
        ?: (sortedSections as? SortedHomeSections)?.sections
        ?: (groupedHomeSections as List<HomeSection>?).orEmpty()
    val errorMessage = ((uiEvent as? UiEvent<*>)?.message as? Int)
    val screenState = when {
        isLoading -> EmptyState2
        sections.isEmpty() && errorMessage != null -> ErrorMessageState(errorMessage)
        else -> ContentState
    }
    return ChannelDetailsUIModel(details, sections, screenState, errorMessage, false)
}
