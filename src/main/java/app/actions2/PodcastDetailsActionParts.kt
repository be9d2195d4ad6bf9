package app.actions2

import app.episode.flow.PodcastDetailsUIState
import app.episode.flow.PodcastViewModel
import app.ui.compose3.ScreenComposables
import kotlinx.coroutines.flow.flowOn

/*
 * The podcast details state and view model under the names the podcast screen's actions use.
 */

/** The episode search query. */
val PodcastDetailsUIState.searchQuery: String get() = query

/** The podcast's id. */
val PodcastDetailsUIState.podcastId: String get() = id

/** The state of the follow request. */
val PodcastDetailsUIState.followStatus: ScreenComposables? get() = followAction

/** The state of the screen's running request (a search is not started while one loads). */
val PodcastDetailsUIState.searchStatus: ScreenComposables? get() = action

/** Whether the query may be searched (it is not over the length limit). */
val PodcastDetailsUIState.canSearch: Boolean get() = !isQueryTooLong

/** Loads the podcast's episodes (the next page of the list). */
fun PodcastViewModel.loadEpisodes() = loadNextPage()

/** Runs [action] once the user's session is known. */
fun PodcastViewModel.runWithUser(action: () -> Unit) = runWithSession(action)

/** Sets the episode search query (and searches it). */
fun PodcastViewModel.setSearchQuery(query: String) = search(query)

/** The in-show episode search (ViewModelActionInvoker 7): the show's episodes matching the query. */
class SearchEpisodesUseCase(private val viewModel: PodcastViewModel) {
    fun search(params: app.actions.SearchEpisodesParams): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flow {
        emit(viewModel.episodesUseCase.repository.dataSource.search(params.podcastId, params.query))
    }.flowOn(viewModel.episodesUseCase.dispatcher)
}

val PodcastViewModel.searchEpisodesUseCase: SearchEpisodesUseCase get() = SearchEpisodesUseCase(this)

/** The show page's event logger (the view model's events tracker) under the path the sort action reads. */
class PodcastAnalyticsClient(val logger: app.analytics.AnalyticsTracker)

class PodcastAnalyticsTracker(val analytics: PodcastAnalyticsClient)

val PodcastViewModel.analyticsTracker: PodcastAnalyticsTracker
    get() = PodcastAnalyticsTracker(PodcastAnalyticsClient(eventsTracker))

/** Sends one analytics event. */
fun app.analytics.AnalyticsTracker.log(event: analytics2.AnalyticsEvent) = track(event)

/** What sharing a show shares: its id, name, image and description. */
fun com.bumptech.glide.c_2.U(podcast: app.home.model2.Podcast): app.deeplink.ShareMetadata =
    app.deeplink.ShareMetadata(podcast.id, podcast.name, podcast.image, podcast.description, social.share.ShareType.Podcast)

/** Sharing the show (ViewModelActionInvoker 13): the app's share link for the share content. */
class PodcastShareUseCase(private val links: app.navigation.DynamicLinkResolver) {
    fun execute(request: app.deeplink.ShareMetadata): kotlinx.coroutines.flow.Flow<Any?> = links.share(request)
}

val PodcastViewModel.podcastActionUseCase: PodcastShareUseCase get() = PodcastShareUseCase(dynamicLinkHandler)
