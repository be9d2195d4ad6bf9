package app.main

import app.actions.ContentActions
import app.comments.ArticleRepository
import app.comments.CommentsRepository
import app.continuation.SearchInteractor
import app.playlist2.CommentLikeUseCase
import app.playlist2.CommentsDialogViewModel
import app.playlist2.PlaylistAnalytics
import app.social.sync.TimelineRepository
import app.timeline.EventFetchFlows
import app.usecase.ObserveUseCase
import kotlinx.coroutines.Dispatchers

/**
 * The playlist page's comments view model (binding 100, key "fb.k") as SwitchingProvider3 builds it, with the view
 * model component's SavedStateHandle, which carries the page's "id" argument its initial state reads (binding 100
 * passes none).
 */
fun AppComponentImpl.commentsDialogViewModel(): CommentsDialogViewModel {
    val timeline = timelineRepository.get() as TimelineRepository
    val timelineSecondary = timelineRepositorySecondary.get() as TimelineRepository
    return CommentsDialogViewModel(
        SearchInteractor(timeline, EventFetchFlows(timeline, Dispatchers.Default, 3), Dispatchers.IO),
        SearchInteractor(timelineSecondary, EventFetchFlows(timelineSecondary, Dispatchers.Default, 4), Dispatchers.IO, 0.toByte()),
        CommentLikeUseCase(createEventFetchFlows(), createEventFetchFlows2(), createFileCache(), Dispatchers.Default, 1),
        AppComponentImpl.provideUpdateItemUseCase(this),
        PlaylistAnalytics(createFileCache()),
        ContentActions(dependencyContainer.articleRepository.get() as ArticleRepository, Dispatchers.Default),
        AppComponentImpl.provideEpisodesUseCase(this),
        EventFetchFlows(timeline, Dispatchers.Default, 1),
        appComponent.featureFlagChecker(),
        AppComponentImpl.providePlayerEvents(this),
        viewModelFeatureFlags(),
        ObserveUseCase(commentsRepository.get() as CommentsRepository),
        AppComponentImpl.provideConfigFlow(this),
        userFlow(),
        subscriptionStatus(),
        appComponent.eventLogger.get() as AppLogger,
        savedStateHandle,
        // The playlist's comments come through the graph's playlist repository (without one the dialog's comments are off).
        playlistRepository.get() as app.playlists.PlaylistRepository,
    )
}
