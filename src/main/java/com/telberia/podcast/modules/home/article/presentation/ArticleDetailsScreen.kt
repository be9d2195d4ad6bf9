package com.telberia.podcast.modules.home.article.presentation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.article.ArticleDetailsViewModel
import app.articleui.ArticleUiState
import app.bridge.article
import app.bridge.askForAccess
import app.bridge.info
import app.bridge.opensOn
import app.bridge.startMs
import app.models.LoginAccess
import app.subscription.SubscriptionRepository
import com.telberia.podcast.R
import app.details.ItemDetailsState
import app.feature.state.AudioBookErrorState
import app.feature.state.AudioBookLoadedState
import app.feature.state.AudioBookIdleState
import app.feature.AudioBookScreenState
import home.data.model.ArticleResponse
import theme.primaryText

/**
 * The article details screen: the view model's state as the content state (loaded article, the
 * failure message once loading ended without one, else loading), rendered by the fragment with its
 * callbacks (the publisher opens its series); the view model's link requests open the browser, its play
 * requests play the loaded article on the app's player, and its share requests open the system share sheet with the
 * article's share link.
 */
@Composable
fun ArticleDetailsScreen(fragment: ArticleDetailsFragment, view: ComposeView) {
    val viewModel: ArticleDetailsViewModel = fragment.articleViewModel
    val rawState by viewModel.sharedState().collectAsState()
    @Suppress("UNCHECKED_CAST")
    val state = rawState as ItemDetailsState<ArticleResponse>
    // The button's label as the first commit's article label picks it (app/bridge/ScreenContentLambda.kt:349-375): without
    // access (a premium article on no paid plan, or a locked one for a guest) what it needs, Pause while it plays (its button
    // then pauses), Resume once started, Listen again once completed, else Listen.
    val plan by viewModel.subscriptionStatus.statusFlow.collectAsState(SubscriptionRepository.currentStatus)
    val uiState = remember(state, plan) {
        val info = state.article?.info
        val hasAccess = info?.access.opensOn(plan, !state.isGuestUser)
        val label = when {
            !hasAccess && info?.access == LoginAccess -> R.string.login_to_listen
            !hasAccess -> R.string.premium_to_listen
            state.isPlaying -> R.string.pause_listening
            info != null && info.duration != 0 && info.position != 0 && !info.isCompleted -> R.string.resume_listening
            info?.isCompleted == true -> R.string.listen_again
            else -> R.string.start_listening
        }
        ArticleUiState(contentOf(state), null, label, hasAccess)
    }
    // Its button plays the article, or without access asks for it (the premium features dialog, or sign-in).
    val play = { if (uiState.hasAccess) viewModel.togglePlaying() else state.article?.let { askForAccess(fragment, it.mediaContentData, it.info.access) } }
    val delegateAction = state.delegateAction
    LaunchedEffect(delegateAction) {
        delegateAction?.consume { request ->
            if (request is ArticleDetailsViewModel.OpenLink) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url)))
            }
            val article = state.article
            if (request is ArticleDetailsViewModel.PlayArticle && article != null) {
                fragment.playerViewModel.playerController.let { if (it.currentMedia?.id == article.id) it.resume() else it.playEpisode(article, article.info.startMs, false) }
            }
            if (request is ArticleDetailsViewModel.ShareLink) app.bridge.FragmentEvents.share(fragment, request.link)
        }
    }
    // The page's effect once its article is there (the first commit's articleEffect: the view model learns it and tracks the open).
    fragment.articleEffect(state.article)
    val listState = rememberLazyListState()
    val headerState = rememberLazyListState()
    // An options pick (DispatchingLambda 16): "Add to timeline" asks for the comment editor (onViewCreated opens it).
    val moreOptionsRequest = remember { androidx.compose.runtime.mutableStateOf<Any?>(app.dialog.DialogHidden) }
    // The page's text and icon colour (AppColors' mainText), as the channel page's, light on the dark page at night.
    androidx.compose.runtime.CompositionLocalProvider(LocalArticleOptions provides app.main.DispatchingLambda(16, fragment, moreOptionsRequest),
        androidx.compose.material3.LocalContentColor provides androidx.compose.material3.MaterialTheme.colorScheme.primaryText) {
    fragment.renderContent(
        uiState,
        0,
        !state.isLoading,
        { viewModel.getAudioArticle() },
        { publisher ->
            fragment.findNavController().navigate(
                R.id.action_audioArticleDetailsFragment_to_prinoLinDetailsFragment,
                android.os.Bundle().apply { putString("id", (publisher as home.data.model.DalbeVikResponse).id) },
            )
        },
        { play() },
        { viewModel.onAddToFavoriteClicked() },
        { viewModel.shareArticle() },
        listState,
        { play() },
        { fragment.findNavController().navigateUp() },
        { viewModel.onAddToFavoriteClicked() },
        { Unit },
        headerState,
        { url -> viewModel.trackOnLinkClicked(url as String) },
    )
    }
}

/** The loaded article, the failure message once loading ended without one, else loading. */
private fun contentOf(state: ItemDetailsState<ArticleResponse>): AudioBookScreenState {
    val item = state.item
    val failure = state.actionMessage
    return when {
        item != null -> AudioBookLoadedState(item)
        !state.isLoading && failure != null -> AudioBookErrorState(failure.message)
        else -> AudioBookIdleState
    }
}
