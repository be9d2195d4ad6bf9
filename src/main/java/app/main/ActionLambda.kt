package app.main

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import h7.ContentSettings
import h7.EmptyState2
import app.common.InputState
import app.bookmarks.Bookmark as ListItem
import app.events.UiEvent
import app.logging.logger
import app.user.CurrentUser
import app.playlist2.PlaylistUIState
import app.playlist2.PlaylistViewModel
import app.ui.details.FunctionDispatcher
import app.downloads.DownloadsViewModel
import app.downloads.SubscribedPodcastsUIState
import app.downloads.SubscribedPodcastsViewModel
import app.timeline2.FragmentCallbackAdapter
import app.library.ui.LibraryFragmentCallbacks
import app.download2.Finished
import app.podcast.ui2.DownloadContextAction
import app.home.request.AvailabilityState
import app.recommended.RecommendedPlaylistsViewModel
import app.flow.CommentInteractionState
import app.flow.UserActivityProfileViewModel
import app.state.UserTimelineProfileUIState
import app.episode.EpisodeDetailsViewModel
import app.rssfeed.ActionPlaylistsFragmentToPlaylistDetailsFragment as ActionPlaylistsToPlaylistDetails
import app.sync2.ImportSubscriptionsViewModel
import app.home.model2.AudioBook
import app.content.Draft
import app.content.DraftItem
import app.content.MediaType
import app.actions2.TimelineCommentUIState as TimelineCommentUiState
import app.episode.flow.PodcastDetailsUIState
import podcast.params.SortOrder
import app.bridge.UsernameUIState
import app.bridge.UsernameViewModel
import app.auth3.HandleValidationException
import app.podcast.ui.ComposeUiUtils
import app.bookmarks.EpisodeDetailsNavArgs
import app.bookmarks.SearchFragmentCallbacks
import app.playlist2.PlaylistCommentInteractionState
import app.playlist2.PlaylistCommentsUIState
import com.telberia.podcast.modules.library.saves.presentation.BookmarksFragment
import com.telberia.podcast.modules.library.subscriptions.presentation.SubscribedPlaylistsFragment
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftTypeUIModel
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload

/**
 * A single function object whose behaviour is fixed by kind at construction: target is the
 * captured receiver, and invoke either returns a copied UI state (acting as a reducer) or runs a
 * side effect and returns Unit. Both target and value are cast to the types the chosen branch
 * expects, so a mismatched pair throws when invoked rather than when built.
 */
class ActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any {
    override operator fun invoke(value: Any?): Any = when (kind) {
        // The event carries a bound reference to the target view model's onRedirected together
        // with a Unit payload, so whoever consumes the event can call back into that view model.
        0 -> (value as MainViewModelUIState).copy(
            event = UiEvent((target as MainViewModel)::onRedirected, Unit),
        )

        1 -> (value as MainViewModelUIState).copy(
            registrationFinishedEvent = UiEvent(null, target as RegistrationBroadcastPayload),
        )

        2 -> (value as MainViewModelUIState).copy(
            availabilityStateEvent = UiEvent(null, target as AvailabilityState),
        )

        // Side-effect branches end with Unit because invoke must return a non-null Any.
        3 -> {
            (target as LibraryFragmentCallbacks).invoke(value as String)
            Unit
        }

        4 -> {
            (target as LibraryFragmentCallbacks).invoke(value as String)
            Unit
        }

        // The id in value is paired with an action that marks it finished, selected and enabled,
        // and the view model applies it.
        5 -> {
            (target as DownloadsViewModel).processAction(
                idToAction = Pair(
                    value as String,
                    DownloadContextAction(
                        downloadStatus = Finished.INSTANCE,
                        isSelected = true,
                        isEnabled = true,
                    ),
                ),
            )
            Unit
        }

        6 -> {
            // The value is cast once so that the log line and the delegation use the same string;
            // a null or non-string value throws here before anything is logged.
            val value = value as String
            logger().debug("DownloadsPage", "onSwiped() called $value")
            (target as ActionLambda).invoke(value)
            Unit
        }

        7 -> {
            (target as FragmentCallbackAdapter).invoke(
                p0 = value as String,
            )
            Unit
        }

        8 -> {
            (target as LibraryFragmentCallbacks).invoke(value as String)
            Unit
        }

        9 -> {
            (target as LibraryFragmentCallbacks).invoke(value as String)
            Unit
        }

        // The target is ignored here; only the username field's error is replaced, using the
        // message resource chosen for the shared validation exception instance.
        10 -> (value as UsernameUIState).copy(
            usernameFieldState = InputState(
                error = UsernameViewModel.errorMessageRes(HandleValidationException.instance),
            ),
        )

        // toMutableList and toMutableMap make new collections, so the copied state does not share
        // mutable containers with the interaction state.
        11 -> (value as PlaylistCommentsUIState).copy(
            comments = (target as PlaylistCommentInteractionState).comments.toMutableList(),
            newlyInteractedComments = (target as PlaylistCommentInteractionState).newlyInteractedComments.toMutableMap(),
        )

        // The user's uuid is stored as its string form next to the profile.
        12 -> (value as PlaylistCommentsUIState).copy(
            currentUserUUID = (target as CurrentUser).uuid.toString(),
            currentUserProfile = (target as CurrentUser).profile,
            contentSettings = ContentSettings,
        )

        // Built from the view model's current state, not from the passed one.
        13 -> (target as PlaylistViewModel).currentState().copy(
            event = UiEvent(null, Unit),
        )

        // The target may be null, which clears the toolbar resource.
        14 -> (value as PlaylistUIState).copy(
            toolbarRes = target as Int?,
        )

        // Only the search query comes from the view model's current state; every other field keeps
        // the value passed in.
        15 -> (value as SubscribedPodcastsUIState).copy(
            searchQuery = (target as SubscribedPodcastsViewModel).currentState().searchQuery,
        )

        16 -> {
            // The bookmark's id is reused as the episode id for navigation.
            val navId = (value as ListItem).id
            ComposeUiUtils.navigateIfPresent(
                directions = navId.let { EpisodeDetailsNavArgs(episodeId = it) },
                fragment = (target as BookmarksFragment),
            )
            Unit
        }

        17 -> {
            (target as SearchFragmentCallbacks).invoke(value as String)
            Unit
        }

        // Like kind 13, the incoming value is ignored and the copy is built from the view model's
        // own playlist state.
        18 -> (target as RecommendedPlaylistsViewModel).playlistsUiState().copy(
            requestNotificationPermission = UiEvent(null, Unit),
        )

        // Nests a kind-21 reducer with value as its target, so value must be a
        // CommentInteractionState; otherwise the cast fails only when the view model runs the
        // reducer.
        19 -> {
            (target as UserActivityProfileViewModel).updateStateQuietly(
                reducer = ActionLambda(value, 21),
            )
            Unit
        }

        // The page event carries the id of the audio book's media content.
        20 -> (value as UserTimelineProfileUIState).copy(
            pageEvent = UiEvent(null, (target as AudioBook).mediaContentData.id),
        )

        21 -> (value as UserTimelineProfileUIState).copy(
            allCommentsInteractions = (target as CommentInteractionState).commentsInteractions,
            allLikedComments = (target as CommentInteractionState).likedComments,
        )

        22 -> (target as EpisodeDetailsViewModel).currentState().copy(
            event = UiEvent(null, Unit),
        )

        23 -> {
            // The string value is used directly as the playlist id in the navigation directions.
            val playlistId = value as String
            ComposeUiUtils.navigateIfPresent(
                directions = ActionPlaylistsToPlaylistDetails(id = playlistId),
                fragment = (target as SubscribedPlaylistsFragment),
            )
            Unit
        }

        24 -> {
            (target as FunctionDispatcher).invoke(p1 = value as String)
            Unit
        }

        // Restores the draft's comment text into a fresh TextFieldValue and reselects the draft's
        // item.
        25 -> (value as TimelineCommentUiState).copy(
            comment = TextFieldValue(text = (target as Draft).comment),
            selectedDraftItem = (target as Draft).draftItem,
        )

        // A null target clears the selection; otherwise the UI model is rebuilt field by field as
        // a DraftItem.
        26 -> (value as TimelineCommentUiState).copy(
            selectedDraftItem = (target as DraftItemUIModel?)?.let {
                DraftItem(
                    id = it.id,
                    image = it.image,
                    name = it.name,
                    title = it.title,
                    isLiked = it.isLiked,
                    duration = it.duration,
                    type = when (it.type) {
                        // Each of the four DraftTypeUIModel cases maps to the app.content object
                        // with the matching name.
                        DraftTypeUIModel.Playlist -> app.content.Playlist.INSTANCE
                        DraftTypeUIModel.Episode -> app.content.Episode.INSTANCE
                        DraftTypeUIModel.AudioArticle -> app.content.AudioArticle.INSTANCE
                        DraftTypeUIModel.AudioBook -> app.content.AudioBook.INSTANCE
                    },
                )
            },
        )

        // Flips the like flag on the selected item, so true becomes false and false becomes true,
        // and switches the displayed fragment to EmptyState2.
        27 -> (value as TimelineCommentUiState).copy(
            selectedDraftItem = (target as DraftItem).withIsLiked(isLiked = !(target as DraftItem).isLiked),
            currentFragmentDisplayed = EmptyState2,
        )

        // A null Uri skips the import and still returns Unit.
        28 -> {
            (value as Uri?)?.let { (target as ImportSubscriptionsViewModel).importSubscriptions(it) }
            Unit
        }

        else -> (value as PodcastDetailsUIState).copy(
            showApplyFreeFilterProgress = true,
            sortOrder = target as SortOrder,
        )
    }
}
