package com.telberia.podcast.modules.home.episode.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.episode.EpisodeDetailsViewModel
import app.feature.state.AudioBookErrorState
import app.feature.state.AudioBookIdleState
import app.home.model2.ContentType
import app.home.model2.PodcastEpisode
import app.podcast.ui2.EpisodeDetailsUIModel
import kotlinx.coroutines.CoroutineScope

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/**
 * The restart block of a lowered composable's scope: setting it registers the block with the
 * runtime (updateScope); the runtime keeps it, so nothing is read back (null).
 */
internal var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** The episode's content state (loaded, failed or still loading). */
internal val EpisodeDetailsUIModel.state: app.feature.AudioBookScreenState get() = screenState

/** The message shown above the episode (the bookmark confirmation). */
internal val EpisodeDetailsUIModel.message: app.common.ToastMessage? get() = showBookmarkMessage

/** The failure's message (a string resource), shown above the retry button. */
internal val AudioBookErrorState.error: Int get() = messageRes

/** The loading state itself (the single idle instance). */
internal val AudioBookIdleState.instance: AudioBookIdleState get() = this

/**
 * Loads the episode the screen was opened for: the view model reads its id from the same "id"
 * argument, so this (re)loads that episode.
 */
internal fun EpisodeDetailsViewModel.loadContent(id: String, contentType: ContentType) {
    loadEpisode()
}

/** The page-open effect for the shown episode (tracks the episode page open), as a LaunchedEffect block. */
internal fun EpisodePageOpenEffect(
    fragment: EpisodeDetailsFragmentFragment,
    episode: PodcastEpisode,
    completion: kotlin.coroutines.Continuation<Any?>?,
): suspend (CoroutineScope) -> Unit = { app.episode.EpisodePageOpenEffect(fragment, episode).invokeSuspend() }
