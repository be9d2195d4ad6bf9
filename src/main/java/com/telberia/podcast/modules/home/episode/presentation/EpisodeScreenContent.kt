package com.telberia.podcast.modules.home.episode.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.download.repo.startDownload
import app.episode.DownloadMediaEvent
import app.main.MainActivityCallback
import app.main.openAuthentication
import app.episode.EpisodeDetailsActionHandler
import app.events.UiEvent
import app.episode.PlayableMediaDetailsUIState
import app.feature.AudioBookScreenState
import app.feature.state.AudioBookErrorState
import app.feature.state.AudioBookIdleState
import app.feature.state.AudioBookLoadedState
import app.home.model2.Chapter
import app.home.model2.ChapterScript
import app.home.model2.PodcastEpisode
import app.home.model2.Tag
import app.podcast.ui2.EpisodeDetailsUIModel
import app.podcast.ui2.EpisodeUIModel
import com.bumptech.glide.toFeedEpisode
import app.state.StatusError
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import theme.primaryText

/**
 * The episode details screen (the fragment's compose content): the view model's state as the
 * screen model (loaded episode, the failure once loading failed, else loading), the page-open
 * effect once the episode is there, the download the view model asks for, the user's access read when the page
 * opens and the premium features dialog its paywall notices ask for, and the content with its callbacks (retry reloads, play plays
 * through the view model, a chapter click selects it, menu actions go to the view model, related
 * items open their episode, links open in the browser, share sends the episode's link, back leaves
 * the screen), and under the loaded episode its comments.
 */
class EpisodeScreenContent(
    private val kind: Int,
    private val fragment: EpisodeDetailsFragmentFragment,
    private val view: ComposeView,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Screen() {
        val viewModel = fragment.episodeDetailsViewModel()
        val raw by viewModel.sharedState().collectAsState()
        val state = raw as PlayableMediaDetailsUIState
        val uiModel = remember(state) {
            // The view model's message (onIndexChanged: "no internet" for a download, a failed action) is shown as a toast.
            EpisodeDetailsUIModel(screenStateOf(state), (state.scrollAt as? app.event.ScrollToOffset)?.let { app.common.ToastMessage(it.offset) }, R.string.play, state.isPlayButtonEnabled)
        }
        fragment.pageOpenEffect(state.episode, currentComposer, 0)
        // The view model's download request (the download button's DownloadMediaEvent) is started here.
        @Suppress("UNCHECKED_CAST")
        val event = state.delegateAction as UiEvent<Any?>?
        LaunchedEffect(event) {
            val request = event?.message
            if (request is DownloadMediaEvent) event.consume { viewModel.delegate.downloads.repository.startDownload(request.media) }
            // The share link the view model made for the episode (its ShareAction) goes to the system share sheet.
            if (request is app.episode.ShareMediaEvent) event.consume { app.bridge.FragmentEvents.share(fragment, request.link) }
        }
        // The page reads whether the user has full access (the play button's state) when it opens; a premium-only
        // action the user may not take (playing a partially available episode without full access) opens the
        // premium features dialog with that feature highlighted (MainActivityCallback 1).
        LaunchedEffect(viewModel) {
            viewModel.refreshSubscription()
            viewModel.eventSink.events.collect { feature ->
                MainActivityCallback(fragment.requireActivity() as MainActivity, 1).invoke(feature)
            }
        }
        // The view model's sign-in prompts (a guest's "Add to timeline", LambdaDispatcher 18) ask for sign-in as the article page does.
        LaunchedEffect(viewModel) {
            viewModel.delegate.loginEvents.events.collect { trigger -> app.auth.AuthNavigator(app.feature.ParameterizedLocalBroadcaster(fragment.requireContext().applicationContext)).openAuthentication(trigger) }
        }
        // "Add to timeline" (signed-in users) opens the comment editor with the episode as the draft (LambdaDispatcher 17).
        val moreOptionsRequest = remember { androidx.compose.runtime.mutableStateOf<Any?>(app.ui.compose4.NoMoreOptionsRequest) }
        LaunchedEffect(state.onAddCommentToTimeline) {
            if (state.onAddCommentToTimeline?.consume() != null) app.ui.compose4.LambdaDispatcher(17, fragment, uiModel).invoke(null)
        }
        val openEpisode = EpisodeDetailsActionHandler(fragment, 0)
        // The loaded page shows the episode's comments under its details (EpisodeCommentsSection), in the page's text and
        // icon colour (AppColors' mainText), as the article page's, light on the dark page at night.
        CompositionLocalProvider(LocalEpisodeComments provides { EpisodeCommentsSection(fragment.episodeCommentsViewModel(), state.episode) },
            androidx.compose.material3.LocalContentColor provides androidx.compose.material3.MaterialTheme.colorScheme.primaryText) {
            fragment.episodeDetailsContent(
                uiModel,
                0,
                state.isPlaying,
                { viewModel.loadEpisode() },
                { viewModel.playEpisode() },
                // An options pick (LambdaDispatcher 18): "Add to timeline" asks for the comment editor, the rest go to the view model.
                app.ui.compose4.LambdaDispatcher(18, fragment, moreOptionsRequest),
                { viewModel.processAction(Pair(state.episodeID, app.episode.ShareAction(R.string.share, 0))) },
                openEpisode,
                // A chapter row: onIndexChanged carries the view model's messages (string ids), not a chapter position.
                { _ -> Unit },
                { id -> openEpisode(id) },
                { fragment.findNavController().navigateUp() },
                { viewModel.refreshSubscription() },
                // The podcast's name opens its page (the first commit's PodcastDetailsNavAction, with the episode's podcast id).
                { state.episode?.mediaContentData?.programId?.let { app.navigation.navigateIfPresent(app.episode.PodcastDetailsNavAction(it), fragment) } },
                { Unit },
                { url -> fragment.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url as String))) },
                currentComposer,
                0,
            )
        }
    }

    /** Loaded once the episode is there; the failure's message once loading failed; else loading. */
    private fun screenStateOf(state: PlayableMediaDetailsUIState): AudioBookScreenState {
        val episode = state.episode
        val status = state.status
        return when {
            episode != null -> AudioBookLoadedState(detailsModelOf(episode, state.isPlaying))
            status is StatusError -> AudioBookErrorState(status.messageRes)
            // The view model's failed load (ErrorLogHandler 0 -> StateReducer 16) puts its message in loadEvent.
            state.loadEvent is app.event.LoadEvent -> AudioBookErrorState(state.loadEvent.value)
            else -> AudioBookIdleState
        }
    }

    /**
     * The episode as the details model the page reads (EpisodeDetailsUIModel.episode): the card
     * model of the shared episode mapper, with the page's own parts of the episode (its chapters,
     * each ending where the next starts and the last at the episode's end; its tags; its share link).
     */
    private fun detailsModelOf(episode: PodcastEpisode, isPlaying: Boolean): EpisodeUIModel {
        val scripts = episode.chapters.filterIsInstance<ChapterScript>()
        val chapters = scripts.mapIndexedTo(ArrayList()) { position, script ->
            val next = scripts.getOrNull(position + 1)?.start
            Chapter(
                start = (script.start ?: 0f).toInt(),
                end = next?.toInt() ?: episode.duration,
                title = script.title,
                position = position,
                imageUrl = script.image,
            )
        }
        return episode.toFeedEpisode(isPlaying).copy(
            chapters = chapters,
            tags = episode.tags?.mapTo(ArrayList()) { Tag(it.name) },
            shareUrl = episode.shareUrl,
        )
    }
}
