/*
 * One function-reference class carries many bound callbacks for the bookmarks, search discover,
 * search, recommended playlists and user profile screens, choosing the body by caseIndex. The
 * constructor hands arity, receiver, owner, name, signature and flags to FunctionReferenceImpl,
 * and each case casts receiver and p1 to the types it expects. A caseIndex paired with the wrong
 * receiver therefore fails with ClassCastException. Cases either forward to a view model method,
 * navigate from a fragment, or build a flow pipeline. That pipeline is a source flow, a
 * TransformFlow applying a state update, an ErrorCatchingFlow with a failure handler, and launchIn
 * on a scope obtained for the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bookmarks

import app.actions.TogglePlaylistSubscription
import analytics2.AnalyticsEventType
import app.bookmarks.PlaylistSubscribedUpdate as StateUpdateLambda
import app.content.MappedFlow as WrappedFlow
import app.bookmarks.ViewModelLaunch
import app.common.flow.ErrorCatchingFlow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import Pd.TransformFlow
import app.flow.UserActivityProfileViewModel
import app.follow2.ToggleUserFollowParams
import app.lambda.SectionItemClickParams
import app.main.AppLogger
import app.playlists.recommended.RecommendedPlaylistUIModel as PlaylistItem
import navigation.FragmentExtensions as FragmentNavigation
import app.playlists.recommended.RecommendedPlaylistsUIState
import app.podcast.api.RemotePodcastFetch
import app.podcast.api.RemotePodcastSearch
import app.flow.collect.PodcastSubscriptionToggleParams
import app.recommended.ErrorHandler
import app.recommended.InitAction
import app.bookmarks.PlaylistSubscribeFailure as PlaylistSyncSuspendLambda
import app.recommended.RecommendedPlaylistsViewModel
import app.recommended.RefreshAction
import app.recommended.ToggleCollector
import app.search.PrinoLinDetailsAction
import app.search.AudioArticleDetailsArgs
import app.search.AudioBookDetailsAction
import app.search.AudioBookDetailsArgs
import app.search.EpisodeDetailsAction
import app.search.EpisodeDetailsArgs
import app.search.EpisodeLookupAction
import app.search.FriendEpisodeLookupAction
import app.search.LoadEpisodeAction
import app.search.PlaylistDetailsAction
import app.search.PodcastDetailsAction
import app.search.PodcastDetailsArgs
import app.bookmarks.PodcastSubscriptionUpdate
import app.search.SearchDiscoverViewModel
import app.search.SearchUIState
import app.search.SearchViewModel
import app.bookmarks.ToggleFailureHandler
import app.bookmarks.UserFollowUpdate
import app.timeline2.UserIdentityAction
import app.search.UserIdentityArgs
import app.services.AppServices
import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType
import com.telberia.podcast.modules.search.presentation.SearchDiscoverFragment
import com.telberia.podcast.modules.search.presentation.SearchFragment
import androidx.navigation.NavOptions as NavigationOptions

/**
 * caseIndex is the only extra state beyond what FunctionReferenceImpl keeps; receiver is the bound
 * object that each case casts.
 */
class SearchFragmentCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * p1 is the referenced function's single argument; by case it is a String id or text, a Pair,
     * a Number, a SectionItemClickParams, or a Throwable in the final branch.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val text = p1 as String
                (receiver as BookmarksViewModel).playOrPauseEpisode(text)
            }

            1 -> {
                val pair = p1 as Pair<*, *>
                (receiver as BookmarksViewModel).toggleBookmarkStatus(pair)
            }

            2 -> {
                val fragment = receiver as SearchDiscoverFragment
                // The fragment's own arguments are forwarded, and the same id is both the navigate
                // target and the third NavigationOptions argument, so the two must change
                // together.
                com.bumptech.glide.f_2.K(fragment)
                    .navigate(
                        2131362278,
                        fragment.arguments,
                        NavigationOptions(false, false, 2131362278, true, false, -1, -1, -1, -1)
                    )
            }

            3 -> {
                val cta = (p1 as Number).toInt()
                val fragment = receiver as SearchDiscoverFragment
                val action = androidx.appcompat.app.b_2.A(cta, 3)
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this case only runs while the fragment is attached.
                val context = fragment.requireContext()
                androidx.appcompat.app.b_2.Q(action, context)
            }

            4 -> {
                val params = p1 as SectionItemClickParams
                val fragment = receiver as SearchDiscoverFragment
                val itemType = params.type
                val itemId = params.id
                // A destination is picked per item type, and any type other than the five listed
                // goes to the user profile screen.
                when (itemType) {
                    ClickableSectionItemType.Episode -> {
                        FragmentNavigation.navigate(EpisodeDetailsAction(itemId), fragment)
                    }

                    ClickableSectionItemType.Playlist -> {
                        FragmentNavigation.navigate(PlaylistDetailsAction(itemId), fragment)
                    }

                    ClickableSectionItemType.Podcast -> {
                        FragmentNavigation.navigate(PodcastDetailsAction(itemId), fragment)
                    }

                    ClickableSectionItemType.Book -> {
                        FragmentNavigation.navigate(AudioBookDetailsAction(itemId), fragment)
                    }

                    ClickableSectionItemType.Article -> {
                        FragmentNavigation.navigate(PrinoLinDetailsAction(itemId), fragment)
                    }

                    // The only remaining item type is a user profile.
                    else -> {
                        FragmentNavigation.navigate(UserIdentityAction(itemId), fragment)
                    }
                }

                // A second when launches a load on the view model after navigating: Episode,
                // Article and Book use LoadEpisodeAction, Podcast FriendEpisodeLookupAction,
                // Playlist EpisodeLookupAction, and a user item launches nothing. Example: a Book
                // click navigates with AudioBookDetailsAction and launches LoadEpisodeAction with
                // the same id.
                val vm = fragment.viewModel()
                when (itemType) {
                    ClickableSectionItemType.Episode,
                    ClickableSectionItemType.Article,
                    ClickableSectionItemType.Book -> {
                        ViewModelLaunch.launch(vm, LoadEpisodeAction(vm, itemId))
                    }

                    ClickableSectionItemType.Podcast -> {
                        ViewModelLaunch.launch(vm, FriendEpisodeLookupAction(vm, itemId))
                    }

                    ClickableSectionItemType.Playlist -> {
                        ViewModelLaunch.launch(vm, EpisodeLookupAction(vm, itemId))
                    }

                    else -> Unit
                }
            }

            5 -> {
                val text = p1 as String
                (receiver as SearchDiscoverViewModel).playOrPauseEpisode(text)
            }

            6 -> {
                val pair = p1 as Pair<*, *>
                (receiver as SearchDiscoverViewModel).toggleBookmarkStatus(pair)
            }

            7 -> {
                val id = p1 as String
                val fragment = receiver as SearchDiscoverFragment
                FragmentNavigation.navigate(UserIdentityAction(id), fragment)
            }

            8 -> {
                val text = p1 as String
                (receiver as SearchDiscoverViewModel).selectItem(text)
            }

            9 -> {
                val text = p1 as String
                (receiver as SearchDiscoverViewModel).openItemOptions(text)
            }

            10 -> {
                val rating = (p1 as Number).toFloat()
                val fragment = receiver as SearchDiscoverFragment
                // The rating goes back as a fragment result under "APP_RATING" as a Float; an Int
                // argument is converted by toFloat, so 4 becomes 4.0.
                FragmentNavigation.setResult(
                    fragment,
                    android.support.v4.media.session.b_2.P(arrayOf(Pair<String, Any?>("APP_RATING", rating)))
                )
            }

            11 -> {
                val fragment = receiver as SearchFragment
                // Same pattern as case 2 but from SearchFragment and with its own destination id,
                // again repeated in NavigationOptions.
                com.bumptech.glide.f_2.K(fragment)
                    .navigate(
                        2131362522,
                        fragment.arguments,
                        NavigationOptions(false, false, 2131362522, true, false, -1, -1, -1, -1)
                    )
            }

            12 -> {
                val cta = (p1 as Number).toInt()
                val fragment = receiver as SearchFragment
                val action = androidx.appcompat.app.b_2.A(cta, 3)
                val context = fragment.requireContext()
                androidx.appcompat.app.b_2.Q(action, context)
            }

            13 -> {
                val text = p1 as String
                (receiver as SearchViewModel).search(text)
            }

            14 -> {
                val id = p1 as String
                val vm = receiver as SearchViewModel
                AppServices.logger()
                // The id is logged before lookup, so unknown ids still appear in the debug log.
                AppLogger.debug("SearchViewModel", "onSubscribeToPodcastToggled() called with: id = $id")
                // An id that findPodcast does not know ends the case with no request and no state
                // change.
                val podcast = vm.findPodcast(id)
                if (podcast != null) {
                    val wasSubscribed = podcast.isSubscribed
                    val params = PodcastSubscriptionToggleParams(id, !wasSubscribed)
                    val useCase = vm.subscriptionUseCase
                    val dispatcher = useCase.dispatcher
                    val podcastRepository = useCase.repository
                    // The requested flag is the negation of the current one: an unsubscribed
                    // podcast uses RemotePodcastFetch and a subscribed one RemotePodcastSearch,
                    // both moved onto the use case's dispatcher with flowOn.
                    val podcastToggle = if (!wasSubscribed) {
                        val podcastRemoteSource = podcastRepository.remoteDS
                        FlowUtils.flowOn(
                            FlowSource(RemotePodcastFetch(podcastRemoteSource, id, null)),
                            dispatcher
                        )
                    } else {
                        val podcastRemoteSource = podcastRepository.remoteDS
                        FlowUtils.flowOn(
                            FlowSource(RemotePodcastSearch(podcastRemoteSource, id, null)),
                            dispatcher
                        )
                    }
                    // PodcastSubscriptionUpdate applies params to the view model for each emitted
                    // item, and ToggleFailureHandler gets this id with 1, where the follow case
                    // passes 0.
                    val stateUpdate = PodcastSubscriptionUpdate(params, vm, null)
                    val updates = TransformFlow(podcastToggle, stateUpdate, 1)
                    val onError = ToggleFailureHandler(vm, id, null, 1)
                    // launchIn starts collection in the view model's scope and returns at once, so
                    // this callback finishes before the request does.
                    FlowUtils.launchIn(ErrorCatchingFlow(updates, onError), androidx.lifecycle.X_2.k(vm))
                }
            }

            15 -> {
                val id = p1 as String
                val vm = receiver as SearchViewModel
                // With isFollowArticleEnabled set, the toggle only shows the FollowUser event
                // through the navigator and sends no follow request.
                if ((vm.currentState() as SearchUIState).isFollowArticleEnabled) {
                    val event = AnalyticsEventType.FollowUser
                    vm.navigator.show(event)
                } else {
                    AppServices.logger()
                    AppLogger.debug("SearchViewModel", "onFollowUserToggled() called with: id = $id")
                    val user = vm.findUser(id)
                    if (user != null) {
                        // The requested state is the opposite of user.isFollowed, and an id that
                        // findUser does not know does nothing.
                        val followUser = ToggleUserFollowParams(id, !user.isFollowed)
                        // The follow request and its state update use the same
                        // ToggleUserFollowParams, so both agree on the target state.
                        val details = vm.followRepository.execute(followUser)
                        val stateUpdate = UserFollowUpdate(followUser, vm, null)
                        val updates = TransformFlow(details, stateUpdate, 1)
                        val onError = ToggleFailureHandler(vm, id, null, 0)
                        FlowUtils.launchIn(ErrorCatchingFlow(updates, onError), androidx.lifecycle.X_2.k(vm))
                    }
                }
            }

            16 -> {
                // The bound SearchViewModel handler does nothing.
            }

            17 -> {
                val text = p1 as String
                (receiver as SearchViewModel).selectItem(text)
            }

            18 -> {
                val text = p1 as String
                (receiver as SearchViewModel).openItemOptions(text)
            }

            19 -> {
                val rating = (p1 as Number).toFloat()
                val fragment = receiver as SearchFragment
                FragmentNavigation.setResult(
                    fragment,
                    android.support.v4.media.session.b_2.P(arrayOf(Pair<String, Any?>("APP_RATING", rating)))
                )
            }

            20 -> {
                val text = p1 as String
                (receiver as SearchViewModel).search(text)
            }

            21 -> {
                val id = p1 as String
                val fragment = receiver as SearchFragment
                FragmentNavigation.navigate(UserIdentityArgs(id), fragment)
            }

            22 -> {
                val id = p1 as String
                val fragment = receiver as SearchFragment
                FragmentNavigation.navigate(PodcastDetailsArgs(id), fragment)
                // After navigating, the click is also reported through onSectionItemClicked with
                // the matching item type, so it goes through the same handling as a discover
                // section click for that id.
                fragment.viewModel().onSectionItemClicked(
                    SectionItemClickParams(id, ClickableSectionItemType.Podcast)
                )
            }

            23 -> {
                val id = p1 as String
                val fragment = receiver as SearchFragment
                FragmentNavigation.navigate(EpisodeDetailsArgs(id), fragment)
                fragment.viewModel().onSectionItemClicked(
                    SectionItemClickParams(id, ClickableSectionItemType.Episode)
                )
            }

            24 -> {
                val id = p1 as String
                val fragment = receiver as SearchFragment
                FragmentNavigation.navigate(AudioBookDetailsArgs(id), fragment)
                fragment.viewModel().onSectionItemClicked(
                    SectionItemClickParams(id, ClickableSectionItemType.Book)
                )
            }

            25 -> {
                val id = p1 as String
                val fragment = receiver as SearchFragment
                FragmentNavigation.navigate(AudioArticleDetailsArgs(id), fragment)
                fragment.viewModel().onSectionItemClicked(
                    SectionItemClickParams(id, ClickableSectionItemType.Article)
                )
            }

            26 -> {
                val text = p1 as String
                (receiver as SearchViewModel).playOrPauseEpisode(text)
            }

            27 -> {
                val pair = p1 as Pair<*, *>
                (receiver as SearchViewModel).toggleBookmarkStatus(pair)
            }

            28 -> {
                val id = p1 as String
                val vm = receiver as RecommendedPlaylistsViewModel
                // first throws NoSuchElementException when no playlist in the current state has
                // this id, so the id must come from the listed playlists.
                val playlist = ((vm.currentState() as RecommendedPlaylistsUIState).playlists as List<PlaylistItem>)
                    .first { it.id == id }
                val wasSubscribed = playlist.isSubscribed
                // Only when subscribing, a second pipeline runs on ioDispatcher: RefreshAction at
                // start, ToggleCollector on each cached songs item, and failures passed to
                // ErrorHandler.
                if (!wasSubscribed) {
                    val songs = WrappedFlow(vm.songsCache.invoke(), 4)
                    val subscribeSongs = ToggleCollector(vm, null)
                    val collected = TransformFlow(songs, subscribeSongs, 1)
                    val started = FlowUtils.onStart(RefreshAction(vm, null), collected)
                    val onError = ErrorHandler(vm, null, 1)
                    FlowUtils.launchIn(
                        FlowUtils.flowOn(ErrorCatchingFlow(started, onError), vm.ioDispatcher),
                        androidx.lifecycle.X_2.k(vm)
                    )
                }
                val subscribe = !wasSubscribed
                val subscribePlaylistUserInput = TogglePlaylistSubscription(playlist.id, subscribe)
                // The state is updated with the new flag before the request is sent, so the UI
                // shows the change at once. Example: an unsubscribed playlist turns subscribed
                // immediately and also starts the songs pipeline above, while a subscribed one
                // only sends the unsubscribe request.
                vm.updateState(StateUpdateLambda(9, id, subscribe))
                val playlistRequest = vm.filterSource.execute(subscribePlaylistUserInput)
                val onFinish = InitAction(vm, null)
                val updates = TransformFlow(playlistRequest, onFinish, 1)
                // The failure handler receives the same id and input that were applied to the
                // state and sent in the request.
                val onError = PlaylistSyncSuspendLambda(vm, id, subscribePlaylistUserInput, null, 0)
                FlowUtils.launchIn(ErrorCatchingFlow(updates, onError), androidx.lifecycle.X_2.k(vm))
            }

            else -> {
                // Any caseIndex not matched above, such as 29 or a negative value, treats p1 as a
                // Throwable and passes it to the user profile error handling.
                val throwable = p1 as Throwable
                ProfileErrors.handleError(receiver as UserActivityProfileViewModel, throwable)
            }
        }
    }
}
