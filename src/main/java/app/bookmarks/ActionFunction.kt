/*
 * Implements a zero-argument callable that runs one of many screen actions on its bound receiver,
 * chosen by actionId. These actions are navigation on fragments, loading and paging on view
 * models, and content capture and focus handling on views. The constructor hands the usual
 * function-reference data to FunctionReferenceImpl and keeps only actionId itself. invoke casts
 * receiver to whatever type its branch expects, so receiver and id must be paired correctly. The
 * search paging, rating and RSS retry branches build flow chains from the view model's use cases
 * and launch them, and nothing in invoke waits for their results.
 */
package app.bookmarks

import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.X_2
import app.actions2.CommentViewModel
import app.episode.PlayableMediaDetailsUIState as EpisodeDetailsUIModel
import app.episode.EpisodeDetailsViewModel
import app.bridge.ErrorLoggingContinuation
import app.common.flow.ConditionalFlow
import app.common.flow.DiscontinuityFlow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import app.common.flow.TransformFlow
import app.contentcapture.ContentCaptureCompat
import app.contentcapture.ContentCaptureHelper
import app.contentcapture.ContentCaptureWrapper
import concurrent.AppDispatchers
import Md.E_2 as Scopes
import app.episode.EpisodeCommentsViewModel
import app.episode.EpisodeStateLambda
import app.rating.data.FlowMapAction
import app.follow.ArticleFetcher
import app.home.model2.PartialAvailability
import app.home.request.AvailabilityState
import app.label.SearchPaginationType
import app.label.SearchRequest
import app.main.AppLogger
import app.main.StateUpdate
import navigation.FragmentExtensions as NavigationExt
import app.playlist2.ErrorHandlingContinuation
import app.playlist2.StateUpdater
import app.podcast.ui2.ShowAccessState
import app.rating.AppRatingParams
import app.rating2.AppRatingDisplayedCoroutine
import app.rating2.AppRatingViewModel
import app.rating2.NoRatingCoroutine
import app.rating2.RatingPopupCoroutine
import app.recommended.RecommendedPlaylistsViewModel
import app.rssfeed.FeedRefreshCoroutine
import app.rssfeed.FeedState
import app.rssfeed.RssFeedUiState
import app.rssfeed.RssFeedViewModel
import app.rssfeed.StateReducer
import app.rssfeed.SubscribedPlaylistsViewModel
import app.search.ArticlesStateLambda
import app.search.AudioBooksStateLambda
import app.search.ExploreFragmentToSearchDirections
import app.search.IndexedFlow
import app.search.PodcastsStateLambda
import app.search.SearchDiscoverViewModel
import app.search.EpisodesStateLambda as SearchEpisodesStateLambda
import app.search.SearchErrorLogger
import app.search.SearchReducer
import app.search.SearchUIState
import app.search.SearchViewModel
import app.services.AppServices
import h7.EmptyState2
import app.ui.state.SearchQuery
import android.view.View as ViewHost
import com.bumptech.glide.f_2
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import com.telberia.podcast.modules.home.playlist.presentation.recommended_playlists.RecommendedPlaylistsFragment
import com.telberia.podcast.modules.library.saves.presentation.BookmarksFragment
import com.telberia.podcast.modules.search.presentation.SearchDiscoverFragment
import com.telberia.podcast.modules.search.presentation.SearchFragment
import functions.ZeroArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl as j
import navigation.ActionOnlyNavDirections as ActionDirections

/**
 * Bound function reference whose target is chosen by [actionId].
 */
internal class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ZeroArgFunction {

    /**
     * Each branch casts receiver to its own type, so a receiver of another type makes the cast
     * throw ClassCastException. Ids 0 to 28 each have their own branch. Every other value,
     * including negatives, falls to the last branch. Most branches return Unit; ids 16 and 18
     * return a value.
     */
    override fun invoke(): Any? {
        // Read once and shared by the paging branches, which only proceed when their result list
        // differs from this value.
        val emptyState = EmptyState2
        return when (actionId) {
            0 -> {
                // Ids 0 and 5 pop the navigation back stack, starting from their fragment
                // receiver.
                f_2.K(this.receiver as BookmarksFragment).popBackStack()
                Unit
            }
            1 -> {
                (this.receiver as BookmarksViewModel).observeBookmarks()
                Unit
            }
            2 -> {
                // Ids 2 and 15 navigate with a fixed action id and differ only in that id and in
                // the fragment type.
                NavigationExt.navigate(ActionDirections(2131361940), this.receiver as BookmarksFragment)
                Unit
            }
            3 -> {
                NavigationExt.navigate(ExploreFragmentToSearchDirections(), this.receiver as SearchDiscoverFragment)
                Unit
            }
            4 -> {
                (this.receiver as SearchDiscoverViewModel).observeSections()
                Unit
            }
            5 -> {
                f_2.K(this.receiver as SearchFragment).popBackStack()
                Unit
            }
            6 -> {
                (this.receiver as SearchViewModel).setState(StateUpdater(25))
                Unit
            }
            7 -> {
                val viewModel = this.receiver as SearchViewModel
                AppLogger.instance
                AppServices.getInstance()
                AppLogger.log("SearchViewModel", "onLoadMoreEpisodes")
                // Episode paging runs only when all three hold: the episodes value differs from
                // EmptyState2, hasMoreEpisodes is true and the query has non-whitespace text. A
                // query of "  " or an exhausted list leaves only the log call above.
                if ((viewModel.currentState() as SearchUIState).episodes != emptyState &&
                    (viewModel.currentState() as SearchUIState).hasMoreEpisodes &&
                    !(viewModel.currentState() as SearchUIState).query.isBlank()
                ) {
                    // The state is updated first and currentState() is read again afterwards, so
                    // the request carries the query held by the updated state.
                    viewModel.setState(StateUpdater(24))
                    val request = SearchRequest((viewModel.currentState() as SearchUIState).query, SearchPaginationType.EPISODES)
                    val results = viewModel.searchUseCase.execute(request)
                    // The use case result is wrapped in IndexedFlow tagged with this branch's
                    // index, then a ConditionalFlow with the episodes state lambda, then a
                    // TransformFlow with the error logger. The whole chain is handed to
                    // FlowUtils.launchIn and is not awaited here.
                    FlowUtils.launchIn(
                        TransformFlow(
                            ConditionalFlow(IndexedFlow(results, viewModel, 2), SearchEpisodesStateLambda(viewModel, null)),
                            SearchErrorLogger(4, viewModel, null)
                        ),
                        X_2.k(viewModel)
                    )
                }
                Unit
            }
            8 -> {
                val viewModel = this.receiver as SearchViewModel
                // Same guard and chain as the episodes branch, for podcasts, with its own index,
                // lambda and logger tag, and without the log call.
                if ((viewModel.currentState() as SearchUIState).podcasts != emptyState &&
                    (viewModel.currentState() as SearchUIState).hasMorePodcasts &&
                    !(viewModel.currentState() as SearchUIState).query.isBlank()
                ) {
                    viewModel.setState(StateUpdater(27))
                    val request = SearchRequest((viewModel.currentState() as SearchUIState).query, SearchPaginationType.PODCASTS)
                    val results = viewModel.searchUseCase.execute(request)
                    FlowUtils.launchIn(
                        TransformFlow(
                            ConditionalFlow(IndexedFlow(results, viewModel, 3), PodcastsStateLambda(viewModel, null)),
                            SearchErrorLogger(5, viewModel, null)
                        ),
                        X_2.k(viewModel)
                    )
                }
                Unit
            }
            9 -> {
                this.receiver as SearchViewModel
                Unit
            }
            10 -> {
                val viewModel = this.receiver as SearchViewModel
                AppLogger.instance
                AppServices.getInstance()
                AppLogger.log("SearchViewModel", "onLoadMoreArticles")
                // Article paging uses the same three-part guard on articles and hasMoreArticles.
                if ((viewModel.currentState() as SearchUIState).articles != emptyState &&
                    (viewModel.currentState() as SearchUIState).hasMoreArticles &&
                    !(viewModel.currentState() as SearchUIState).query.isBlank()
                ) {
                    // This branch updates state through updateState(false, ...), while the other
                    // paging branches call setState.
                    viewModel.updateState(false, StateUpdater(23))
                    val request = SearchRequest((viewModel.currentState() as SearchUIState).query, SearchPaginationType.ARTICLES)
                    val results = viewModel.searchUseCase.execute(request)
                    FlowUtils.launchIn(
                        TransformFlow(
                            ConditionalFlow(IndexedFlow(results, viewModel, 0), ArticlesStateLambda(viewModel, null)),
                            SearchErrorLogger(2, viewModel, null)
                        ),
                        X_2.k(viewModel)
                    )
                }
                Unit
            }
            11 -> {
                val viewModel = this.receiver as SearchViewModel
                AppLogger.instance
                AppServices.getInstance()
                AppLogger.log("SearchViewModel", "onLoadMoreAudioBooks")
                // Audio-book paging mirrors the episodes branch, including the log call, with its
                // own index, lambda and logger tag.
                if ((viewModel.currentState() as SearchUIState).audioBooks != emptyState &&
                    (viewModel.currentState() as SearchUIState).hasMoreAudioBooks &&
                    !(viewModel.currentState() as SearchUIState).query.isBlank()
                ) {
                    viewModel.setState(StateUpdater(26))
                    val request = SearchRequest((viewModel.currentState() as SearchUIState).query, SearchPaginationType.AUDIO_BOOKS)
                    val results = viewModel.searchUseCase.execute(request)
                    FlowUtils.launchIn(
                        TransformFlow(
                            ConditionalFlow(IndexedFlow(results, viewModel, 1), AudioBooksStateLambda(viewModel, null)),
                            SearchErrorLogger(3, viewModel, null)
                        ),
                        X_2.k(viewModel)
                    )
                }
                Unit
            }
            12 -> {
                val viewModel = this.receiver as SearchViewModel
                // Publishes the query already held in state again, paired with true, to
                // queryEvents.
                viewModel.queryEvents.publish(SearchQuery((viewModel.currentState() as SearchUIState).query, true))
                Unit
            }
            13 -> {
                val viewModel = this.receiver as AppRatingViewModel
                val params = AppRatingParams(null, false)
                val ratings = viewModel.ratingUseCase.execute(params)
                // Each DiscontinuityFlow stage is built on the flow of the one before it, giving
                // the fixed order no-rating, popup, displayed. Swapping these lines changes that
                // order.
                val noRating = DiscontinuityFlow(ratings, NoRatingCoroutine(viewModel, null), 1)
                val popup = DiscontinuityFlow(noRating, RatingPopupCoroutine(viewModel, null), 1)
                val displayed = DiscontinuityFlow(popup, AppRatingDisplayedCoroutine(viewModel, null), 1)
                // Unlike the view-model branches, the launch target here is built from
                // AppDispatchers.background rather than from the receiver.
                FlowUtils.launchIn(
                    TransformFlow(displayed, ErrorLoggingContinuation(3, 13, null)),
                    Scopes.c(AppDispatchers.background)
                )
                Unit
            }
            14 -> {
                (this.receiver as RecommendedPlaylistsViewModel).startCollecting()
                Unit
            }
            15 -> {
                NavigationExt.navigate(ActionDirections(2131362034), this.receiver as RecommendedPlaylistsFragment)
                Unit
            }
            16 -> {
                val view = this.receiver as View
                // SDK_INT is read once. On API 30 and above the view's content-capture importance
                // is set first. From API 29 a ContentCaptureWrapper is returned when the view has
                // a session. For example, on API 29 no importance is set but a wrapper may still
                // be returned; on API 28 or below, or with no session, the branch returns null.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    ContentCaptureCompat.setImportance(view, 1)
                }
                var result: Any? = null
                if (sdkInt >= 29) {
                    val contentCaptureSession = ContentCaptureHelper.getSession(view)
                    if (contentCaptureSession != null) {
                        result = ContentCaptureWrapper(contentCaptureSession, view)
                    }
                }
                result
            }
            17 -> {
                val view = this.receiver as ViewHost
                // hasFocus() is also true when a descendant holds focus, so clearFocus() runs in
                // that case too. When nothing in the view holds focus, the call is skipped.
                if (view.isFocused || view.hasFocus()) {
                    view.clearFocus()
                }
                Unit
            }
            // Returns whatever handleFocus() returns instead of Unit.
            18 -> {
                (this.receiver as ViewHost).handleFocus()
            }
            19 -> {
                this.receiver as ArticleDetailsFragment
                Unit
            }
            20 -> {
                val viewModel = this.receiver as EpisodeCommentsViewModel
                viewModel.setState(EpisodeStateLambda(viewModel, 1))
                Unit
            }
            21 -> {
                (this.receiver as EpisodeCommentsViewModel).loadEpisode()
                Unit
            }
            22 -> {
                (this.receiver as EpisodeCommentsViewModel).refreshComments()
                Unit
            }
            23 -> {
                (this.receiver as EpisodeDetailsViewModel).loadArticle()
                Unit
            }
            24 -> {
                val viewModel = this.receiver as EpisodeDetailsViewModel
                // Playback is held back only when the play button is disabled and the episode's
                // attachment is PartialAvailability; then an availability event is posted instead.
                // A disabled button with any other attachment, or a null episode, still reaches
                // playEpisode().
                if (!(viewModel.currentState() as EpisodeDetailsUIModel).isPlayButtonEnabled) {
                    val episode = (viewModel.currentState() as EpisodeDetailsUIModel).episode
                    if (episode?.mediaContentData?.attachment is PartialAvailability) {
                        viewModel.availabilityEvents.post(AvailabilityState.PARTIALLY_AVAILABLE)
                        // This return leaves invoke itself, not only the when branch, so
                        // playEpisode() below is skipped.
                        return Unit
                    }
                }
                viewModel.playEpisode()
                Unit
            }
            25 -> {
                val viewModel = this.receiver as EpisodeDetailsViewModel
                val episode = (viewModel.currentState() as EpisodeDetailsUIModel).episode
                // A null episode skips both calls. Otherwise the access update pairs the content
                // id with its current bookmarked value and true, and is made before
                // observeFollowState() is called.
                if (episode != null) {
                    val content = episode.mediaContentData
                    val id = content.id
                    val accessState = ShowAccessState(content.bookmarked, true)
                    viewModel.updateAccess(Pair(id, accessState))
                    viewModel.observeFollowState()
                }
                Unit
            }
            26 -> {
                (this.receiver as SubscribedPlaylistsViewModel).loadPlaylists()
                Unit
            }
            27 -> {
                val viewModel = this.receiver as RssFeedViewModel
                // The retry only runs from the FAILED step; in any other step this branch does
                // nothing.
                if ((viewModel.currentState() as RssFeedUiState).step == FeedState.FAILED) {
                    viewModel.updateState(false, SearchReducer(25))
                    // runCatching turns a Uri.parse error into null. A null result, or a URI
                    // without a scheme such as a bare path, is not absolute and leads to
                    // SearchReducer(26) instead of a fetch. The link is read from
                    // uiStateFlow().value after the update above, not from currentState().
                    val uri = runCatching {
                        Uri.parse((viewModel.uiStateFlow().value as RssFeedUiState).rssFeedLink)
                    }.getOrNull()
                    if (uri != null && uri.isAbsolute) {
                        // The link is read from uiStateFlow() a second time rather than reused
                        // from the parse step.
                        val rssFeedLink = (viewModel.uiStateFlow().value as RssFeedUiState).rssFeedLink
                        val repositoryHolder = viewModel.repositoryHolder
                        val remoteService = repositoryHolder.repository
                        val source = FlowSource(ArticleFetcher(remoteService, rssFeedLink, null))
                        // The fetch flow is mapped, given the repository holder's dispatcher, then
                        // given the view model's dispatcher. The error continuation wraps it
                        // before the DiscontinuityFlow stage with FeedRefreshCoroutine.
                        val feed = FlowUtils.flowOn(
                            FlowUtils.flowOn(FlowMapAction(source, 6), repositoryHolder.dispatcher),
                            viewModel.dispatcher
                        )
                        val guarded = TransformFlow(feed, ErrorHandlingContinuation(viewModel, null, 17))
                        FlowUtils.launchIn(
                            DiscontinuityFlow(guarded, FeedRefreshCoroutine(viewModel, null), 1),
                            X_2.k(viewModel)
                        )
                    } else {
                        viewModel.updateState(false, SearchReducer(26))
                    }
                }
                Unit
            }
            28 -> {
                val viewModel = this.receiver as CommentViewModel
                // The reset runs in a fixed order. First state gets an empty text. Next an empty
                // query is published with false, and the replay of queryEvents is cleared after
                // that publish. Last, state is set with StateReducer(12).
                viewModel.applyState(StateUpdate("", 18))
                val queryEvents = viewModel.queryEvents
                queryEvents.publish(SearchQuery("", false))
                queryEvents.clearReplay()
                viewModel.setState(StateReducer(12))
                Unit
            }
            else -> {
                (this.receiver as CommentViewModel).setState(StateReducer(6))
                Unit
            }
        }
    }
}
