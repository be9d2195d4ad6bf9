/*
 * Bundles many unrelated small behaviours into one function object that picks its branch by the
 * integer `type` and casts its two captured arguments, `arg0` and `arg1`, plus the call argument
 * `p1`, to whatever that branch expects. Most branches are state reducers that take a UI state and
 * return a modified copy. Others handle UI events and return Unit, such as text field edits,
 * slider moves and clicks, and two branches register grid items. The creator must pair each type
 * with arguments of matching runtime types, because a mismatch only shows up as a
 * ClassCastException when the function is invoked.
 */
package app.ui.compose4

import app.ui.compose4.IndexedStateUpdate
import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.widget.j
import app.ui.compose4.GridItemContent
import com.telberia.podcast.modules.home.episode.presentation.EpisodeDetailsFragmentFragment
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftTypeUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.UiModelMapper
import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailFragment
import app.timeline2.CommentInteractionsUIState
import app.timeline2.CommentInteractionsViewModel
import app.ui.compose4.TrackerInfo
import app.ui.compose4.UserProfileLambda
import app.analytics.events.LoginTrigger as EventSource
import di.LoggerProvider
import app.timeline.AddTimelineCommentDialogFragment as EditDraftDialogFragment
import app.ui.compose4.ViewModelDisposer
import app.screens2.EmailUiState as EmailAuthState
import app.screens2.EmailToOtpAction
import app.episode.EpisodeCommentsUIState
import app.episode.EpisodeCommentsViewModel
import app.episode.EpisodeDetailsViewModel
import app.episode.RelatedEpisodesViewModel as EpisodeRelatedViewModel
import app.episode.PlayableMediaDetailsUIState
import app.podcast.ui2.EpisodeDetailsUIModel
import app.episode.CommentAction as PodcastSection
import library.favorites.presentation.FavoritesDetailsViewModel
import library.favorites.presentation.FavoritesPlaylistDetailsUIState
import app.ui.compose4.GridItemKey as IndexedListLambda
import flow.recovery.EvraLioUiState
import app.ui.compose4.GridItemKey as ListIndexLambda
import app.home.model2.MediaComment
import app.home.model2.Episode as PlayableMedia
import app.home.model2.PremiumType
import auth.otp.NormeNoOTPUIState
import auth.otp.NormeNoOtpViewModel
import navigation.navigate
import app.notifications4.NewFollowerNotification
import app.notifications5.NotificationsUiState
import app.screens.CountryInfo
import app.screens.PhoneAuthenticationViewModel
import app.screens.PhoneUIState
import app.player3.EpisodeScriptSearchResult
import playback.PlaybackErrors
import app.player3.PlaybackStatus
import app.playback2.FullPlayerUIState
import app.playback2.FullPlayerViewModel
import app.playback2.PlayerFunctionAdapter
import app.playback2.PlayerUIState
import app.playback2.PlayerViewModel
import app.player2.PlayerStore
import app.json.UserProfile
import app.prirara.RemoveMusicProgressUIState
import app.prirara.RemoveMusicProgressViewModel
import accountsettings.StateMapper as StringStateUpdate
import ui.InfoState
import ui.LoadedState
import app.search.model.SearchQuery
import app.events.UiEvent
import app.ui.mentions.buildMentionAnnotatedString
import app.ui.mentions.buildPlainAnnotatedString
import app.ui.mentions.mapIf
import app.ui.mentions.parseMentions
import app.ui.mentions.removeDanglingMentions
import validation.InvalidPhoneResult
import validation.ValidPhoneResult
import validation.PhoneValidator

/**
 * Holds a branch selector and two captured values. Every call to invoke reads the same pair, so
 * one instance always behaves the same way for a given `p1`.
 */
class LambdaDispatcher(
    val type: Int,
    val arg0: Any?,
    val arg1: Any?
) : (Any?) -> Any? {

    /**
     * Fixes the branch to type 16, capturing the text field's previous value and its change
     * callback, so invoke only needs the new value.
     */
    constructor(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit) : this(
        type = 16,
        arg0 = value,
        arg1 = onValueChange
    )

    /**
     * The result is a new state, Unit or, for type 2, a ViewModelDisposer. Any type outside 0 to
     * 28 falls through to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val value = p1 as TextFieldValue
            val previous = arg0 as TextFieldValue
            val onValueChange = arg1 as (TextFieldValue, AnnotatedString?) -> Unit
            val text = value.annotatedString
            val previousText = previous.annotatedString
            // When only the selection or composition changed and the text is identical, the value
            // is forwarded unchanged with a null plain text, so mention parsing is skipped.
            if (text.text == previousText.text) {
                onValueChange(value, null)
            } else {
                val mentions = parseMentions(text.text)
                // Mentions are parsed from the new text, and removeDanglingMentions is applied to
                // the previous text's mentions against them. That resulting list, not the raw new
                // text, builds both the plain text and the re-annotated string.
                val editMentions = parseMentions(previousText.text).removeDanglingMentions(mentions)
                val plainText = editMentions.buildPlainAnnotatedString()
                // Edits beyond 2400 characters are ignored
                if (plainText.text.length <= 2400) {
                    // The length check is inclusive, so a plain text of exactly 2400 characters is
                    // still passed to the callback together with the rebuilt annotated value.
                    onValueChange(
                        value.copy(annotatedString = editMentions.buildMentionAnnotatedString(null)),
                        plainText
                    )
                }
            }
            Unit
        }

        1 -> {
            val state = p1 as FavoritesPlaylistDetailsUIState
            val episodeId = arg0 as String
            val viewModel = arg1 as FavoritesDetailsViewModel
            // `first` throws NoSuchElementException when the list exists but no episode matches.
            // The checkNotNull below is reached with null only when favoritesList or
            // favoriteEpisodes is null.
            val episode = state.favoritesList?.favoriteEpisodes?.first {
                it.mediaContentData.id == episodeId
            }
            checkNotNull(episode) {
                "episode with id $episodeId not available in ${(viewModel.currentState() as FavoritesPlaylistDetailsUIState).favoritesList}"
            }
            val mediaContentData = episode.mediaContentData
            // The redirect event carries the episode id paired with its program id.
            state.copy(
                redirectToEpisode = UiEvent(
                    null,
                    Pair(mediaContentData.id, mediaContentData.programId)
                )
            )
        }

        2 -> {
            val viewModel = arg0 as RemoveMusicProgressViewModel
            val episodeId = arg1 as String
            // A removal for a different episode is cancelled and the state is reset before the new
            // one starts. For example, running "a" then requesting "b" cancels the first job.
            // Requesting "a" again, or with no episode recorded, skips the cancel, and removal is
            // simply started again.
            if ((viewModel.currentState() as RemoveMusicProgressUIState).episodeId != null &&
                (viewModel.currentState() as RemoveMusicProgressUIState).episodeId != episodeId
            ) {
                viewModel.cancelRemovalJob()
                viewModel.updateState(StateResetLambda(viewModel))
            }
            viewModel.updateState(StringStateUpdate(episodeId, 12))
            viewModel.removeMusic(episodeId)
            // Unlike most branches, this one returns a ViewModelDisposer built from the view model
            // instead of Unit.
            ViewModelDisposer(viewModel, 9)
        }

        3 -> {
            val state = p1 as NormeNoOTPUIState
            val viewModel = arg0 as NormeNoOtpViewModel
            val throwable = arg1 as Throwable
            // The throwable is turned into a message by the view model and stored as info on the
            // copied state.
            val message = viewModel.errorMessageRes(throwable)
            state.copy(info = InfoState(message))
        }

        4 -> {
            val layoutResult = p1 as TextLayoutResult
            val density = arg0 as Density
            val screenHeight = arg1 as MutableState<Dp>
            // The layout height in pixels is converted to Dp with the captured density and written
            // to shared state, so anything reading that state recomposes with the measured height.
            val height = with(density) { layoutResult.size.height.toDp() }
            screenHeight.value = height
            Unit
        }

        5 -> {
            val state = p1 as FullPlayerUIState
            val viewModel = arg0 as FullPlayerViewModel
            val throwable = arg1 as Throwable
            val message = viewModel.errorMessageRes(throwable)
            // `!!` requires a media item in the state and throws NullPointerException otherwise.
            // copyMedia receives the opposite of the item's current library flag, and the action
            // message is attached alongside it.
            val media = state.playableMedia!!
            val updatedMedia = copyMedia(
                media, null, !media.isAddedToLibrary(), null, false, 0, false, false, null, null,
                false, null, false, -2049, 31
            )
            state.copy(
                actionMessage = UiEvent(message),
                playableMedia = updatedMedia
            )
        }

        6 -> {
            val state = p1 as FullPlayerUIState
            val playableMedia = arg0 as PlayableMedia
            val throwable = arg1 as Throwable
            val updatedMedia = copyMedia(
                playableMedia, null, false, null, false, 0, false, false, null, null,
                false, null, false, -268435457, 31
            )
            // UnAuthorized is matched by equality and selects the first message id. Every other
            // throwable selects the second.
            val message = if (throwable == PlaybackErrors.UnAuthorized) 2131952415 else 2131952767
            state.copy(
                actionMessage = UiEvent(message),
                playableMedia = updatedMedia
            )
        }

        7 -> {
            val state = p1 as FullPlayerUIState
            val query = (arg0 as SearchQuery).query
            val result = arg1 as EpisodeScriptSearchResult
            val ranges = result.ranges
            // Navigation forward is enabled only when at least one word range matched, and the
            // focused index is reset to -1 for every new query.
            val hasSearchResults = ranges.isNotEmpty()
            state.copy(
                episodeScriptSearchQuery = query,
                episodeScriptSearchMatchedWords = ranges,
                episodeScriptSearchMatchedPhrases = result.phraseRanges,
                focusedMatchedWordIndex = -1,
                canGoToNextMatchedWord = hasSearchResults
            )
        }

        8 -> {
            val state = p1 as PlayerUIState
            val viewModel = arg0 as PlayerViewModel
            val playbackStatus = arg1 as PlaybackStatus
            val playerHolder = viewModel.playerHolder
            // The player is cast to PlayerStore, which throws if it is another type. A negative
            // position is clamped, so -1 becomes 0. Buffering is true only for the BUFFERING
            // status.
            val isPlaying = (playerHolder.player as PlayerStore).isPlaying()
            val isLoading = playbackStatus == PlaybackStatus.BUFFERING
            val position = (playerHolder.player as PlayerStore).currentPosition()
            state.copy(
                currentTime = if (position < 0L) 0L else position,
                isPlaying = isPlaying,
                playbackState = playbackStatus,
                isBuffering = isLoading
            )
        }

        9 -> {
            val state = p1 as PlayerUIState
            val playableMedia = arg0 as PlayableMedia
            val viewModel = arg1 as PlayerViewModel
            val isPremium = isPartiallyAvailable(playableMedia)
            // freeSlices falls back to 0 when the exclusivity type is not a PremiumType. The exit
            // dialog flag is true only when playback has ended and the view model's current state
            // does not record a dismissal.
            val freeSlices = (playableMedia.exclusivityType() as? PremiumType)?.freeSlices ?: 0
            val totalDuration = playableMedia.totalDuration()
            state.copy(
                isPremium = isPremium,
                exclusiveStartTime = freeSlices,
                episodeDuration = totalDuration,
                isExitFullPlayerDialogShown = state.playbackState == PlaybackStatus.ENDED &&
                        !(viewModel.currentState() as PlayerUIState).isExitFullPlayerDialogDismissed
            )
        }

        10 -> {
            val text = p1 as String
            val adapter = arg0 as PlayerFunctionAdapter
            val searchText = arg1 as MutableState<String>
            // The state is written before the query is built, so the SearchQuery reads exactly the
            // text just typed.
            searchText.value = text
            adapter.invoke(SearchQuery(searchText.value, false))
            Unit
        }

        11 -> {
            val value = p1 as Float
            val onValueChange = arg0 as (Float) -> Unit
            val slidingValue = arg1 as MutableFloatState
            // The local slider state is updated before the callback, so the thumb follows the drag
            // even if the callback is slow to update its own state.
            slidingValue.floatValue = value
            onValueChange(value)
            Unit
        }

        12 -> {
            val state = p1 as PhoneUIState
            var countryInfo = arg0 as CountryInfo
            val viewModel = arg1 as PhoneAuthenticationViewModel
            val phoneCode = countryInfo.phoneCode
            // The phone code is normalised to begin with "+", so "49" becomes "+49". The full
            // number is that code followed by the stored phone, with a null phone treated as
            // empty.
            if (!phoneCode.startsWith("+", false)) {
                countryInfo = CountryInfo("+$phoneCode", countryInfo.codeName)
            }
            val phone = state.phoneNumber ?: ""
            val fullPhone = countryInfo.phoneCode + phone
            state.copy(
                countryInfo = countryInfo,
                isValidPhoneNumber = PhoneValidator.validate(fullPhone, null) is ValidPhoneResult
            )
        }

        13 -> {
            val state = p1 as PhoneUIState
            var phone: String? = arg0 as String
            val viewModel = arg1 as PhoneAuthenticationViewModel
            // The stored country code is prefixed to the raw input before validation, and the
            // result is logged at debug level under the view model's tag.
            val fullPhone = state.countryInfo.phoneCode + phone
            val result = PhoneValidator.validate(fullPhone, null)
            val message = "updatePhone() called with: result = $result phone=$phone"
            LoggerProvider.logger().debug(viewModel.tag, message)
            val isPhoneNumberValid = result is ValidPhoneResult
            // A rejected input keeps the previous phone number
            if (result is InvalidPhoneResult) {
                phone = null
            }
            // Only an InvalidPhoneResult restores the previous number. Any other non-valid result
            // still stores the input, while the validity flag becomes false.
            state.copy(
                phoneNumber = phone ?: state.phoneNumber,
                isValidPhoneNumber = isPhoneNumberValid
            )
        }

        14 -> {
            val request = p1 as Pair<*, *>
            val onOptionSelected = arg0 as (Pair<*, *>) -> Unit
            val moreOptionsRequest = arg1 as MutableState<Any?>
            // The selection is delivered before the pending request is cleared to
            // NoMoreOptionsRequest.
            onOptionSelected(request)
            moreOptionsRequest.value = NoMoreOptionsRequest
            Unit
        }

        15 -> {
            val state = p1 as NotificationsUiState
            val notificationId = arg0 as String
            val profile = arg1 as UserProfile
            // Every notification whose id matches gets its content replaced with a
            // NewFollowerNotification built from the new profile. The cast throws if a matching
            // item holds another content type.
            state.copy(
                notifications = state.notifications.map { item ->
                    if (item.notificationId == notificationId) {
                        item.notificationContent as NewFollowerNotification
                        item.copy(notificationContent = NewFollowerNotification(profile))
                    } else {
                        item
                    }
                }
            )
        }

        16 -> {
            val value = p1 as TextFieldValue
            val previous = arg0 as TextFieldValue
            val onValueChange = arg1 as (TextFieldValue) -> Unit
            // Unlike type 0, this branch has no shortcut for unchanged text and passes only the
            // rebuilt value, without a plain text.
            val newText = parseMentions(value.annotatedString.text)
            val originalText = parseMentions(previous.annotatedString.text).removeDanglingMentions(newText)
            val text = originalText.buildMentionAnnotatedString(null)
            // Edits beyond 2400 characters are ignored
            if (originalText.buildPlainAnnotatedString().text.length <= 2400) {
                onValueChange(value.copy(annotatedString = text))
            }
            Unit
        }

        17 -> {
            val fragment = arg0 as EpisodeDetailsFragmentFragment
            val uiModel = arg1 as EpisodeDetailsUIModel
            val draft = uiModel.draft
            val draftItem = if (draft != null) {
                val isCompleted = draft.progress.isCompleted()
                // Content types map by ordinal, 0 to 2. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val draftType = when (draft.contentType.ordinal) {
                    0 -> DraftTypeUIModel.Episode
                    1 -> DraftTypeUIModel.AudioBook
                    2 -> DraftTypeUIModel.AudioArticle
                    else -> throw NoWhenBranchMatchedException()
                }
                val exclusivityType = draft.exclusivityType?.let {
                    UiModelMapper.toExclusivityUiModel(it)
                }
                DraftItemUIModel(
                    draft.id,
                    draft.imageUrl,
                    draft.title,
                    draft.subtitle,
                    isCompleted,
                    draft.duration,
                    draftType,
                    exclusivityType
                )
            } else {
                null
            }
            val dialog = EditDraftDialogFragment()
            val bundle = Bundle()
            // With no draft the dialog still opens, but with an empty argument bundle.
            if (draftItem != null) {
                bundle.putParcelable("DRAFT_ITEM", draftItem)
            }
            dialog.arguments = bundle
            // The dialog is attached to the fragment's parent fragment manager under a fixed tag.
            dialog.show(fragment.parentFragmentManager, "AddTimelineCommentDialogFragment")
            Unit
        }

        18 -> {
            val request = p1 as Pair<*, *>
            val fragment = arg0 as EpisodeDetailsFragmentFragment
            val moreOptionsRequest = arg1 as MutableState<Any?>
            val viewModel = fragment.episodeDetailsViewModel()
            // A PodcastSection in the pair's second slot sends guests a login event and applies a
            // state update for signed-in users. Every other request goes to the view model's
            // generic handler.
            if (request.second is PodcastSection) {
                if ((viewModel.currentState() as PlayableMediaDetailsUIState).isGuestUser) {
                    viewModel.events.send(EventSource.EpisodeTimelineComment)
                } else {
                    viewModel.updateState(IndexedStateUpdate(28))
                }
            } else {
                viewModel.onMoreOptionSelected(request)
            }
            moreOptionsRequest.value = NoMoreOptionsRequest
            Unit
        }

        19 -> {
            val state = p1 as PlayableMediaDetailsUIState
            val podcastId = arg0 as String
            val viewModel = arg1 as EpisodeDetailsViewModel
            state.copy(
                event = UiEvent(viewModel::onRedirected, podcastId)
            )
        }

        20 -> {
            val state = p1 as EpisodeCommentsUIState
            val comment = arg0 as MediaComment
            val viewModel = arg1 as EpisodeCommentsViewModel
            // The new comment is prepended to the list from the view model's current state,
            // replacing the argument state's list. The page advances, so "3" becomes "4", and a
            // non-numeric page restarts at "1".
            val comments = listOf(comment) + (viewModel.currentState() as EpisodeCommentsUIState).comments
            val currentPage = (viewModel.currentState() as EpisodeCommentsUIState).currentPage.toIntOrNull()
            val nextPage = currentPage?.let { (it + 1).toString() } ?: "1"
            state.copy(
                currentPage = nextPage,
                comments = comments
            )
        }

        21 -> {
            val state = p1 as EpisodeCommentsUIState
            // The error is converted to a message by the comments view model and stored as info.
            val message = (arg0 as EpisodeCommentsViewModel).errorMessageRes(arg1 as Throwable)
            state.copy(info = InfoState(message))
        }

        22 -> {
            val request = p1 as Pair<*, *>
            val moreOptionsRequest = arg1 as MutableState<Any?>
            (arg0 as EpisodeRelatedViewModel).onMoreOptionSelected(request)
            moreOptionsRequest.value = NoMoreOptionsRequest
            Unit
        }

        23 -> {
            val state = p1 as CommentInteractionsUIState
            val viewModel = arg0 as CommentInteractionsViewModel
            val actionType = (viewModel.currentState() as CommentInteractionsUIState).users
            val profile = arg1 as UserProfile
            // The users list comes from the view model's current state and is transformed by
            // mapIf, using two UserProfileLambda instances built from the same profile.
            state.copy(
                users = actionType.mapIf(
                    UserProfileLambda(profile, 19),
                    UserProfileLambda(profile, 20)
                )
            )
        }

        24 -> {
            val userId = p1 as String
            val onFollowUser = arg0 as (String) -> Unit
            val isFollowUserClicked = arg1 as MutableState<Boolean>
            // The follow callback runs first, and only then is the click flag set to true.
            onFollowUser(userId)
            isFollowUserClicked.value = true
            Unit
        }

        25 -> {
            val fragment = arg0 as EmailFragment
            val uiModel = arg1 as EmailAuthState
            // A null email becomes an empty string, and the navigation action is created with an
            // empty second argument.
            val email = uiModel.email ?: ""
            navigate(EmailToOtpAction(email, ""), fragment)
            Unit
        }

        // The screen is marked loaded, and both episode lists are replaced by the captured ones.
        26 -> (p1 as EvraLioUiState).copy(
            screenState = LoadedState,
            lastPlayedEpisodes = arg0 as List<Nothing>,
            onGoingEpisodes = arg1 as List<Nothing>
        )

        27 -> {
            val scope = p1 as LazyGridScope
            val items = arg0 as List<*>
            val trackerInfo = arg1 as TrackerInfo
            // The item count, key and content all come from the same list, so indices line up
            // between them.
            val size = items.size
            val key = IndexedListLambda(items, 20)
            val itemContent = GridItemContent(7, items, trackerInfo)
            scope.o(size, key, d0.a_2(699646206, itemContent, true))
            Unit
        }

        28 -> {
            val scope = p1 as LazyGridScope
            // Same registration as type 27, except that the item content receives the click
            // callback instead of tracker info.
            val onItemClicked = arg1 as (Any?) -> Any?
            val size = (arg0 as List<*>).size
            val key = ListIndexLambda(arg0, 9)
            val itemContent = GridItemContent(8, arg0, onItemClicked)
            scope.o(size, key, d0.a_2(699646206, itemContent, true))
            Unit
        }

        else -> {
            // `p1` is the clicked character offset. Querying the range from offset to offset
            // returns the annotations that cover that single position.
            val offset = p1 as Int
            val text = arg0 as AnnotatedString
            val onWebsiteClick = arg1 as () -> Unit
            // Only clicks on a "website" annotation trigger the action
            if (text.getStringAnnotations("website", offset, offset).firstOrNull() != null) {
                onWebsiteClick()
            }
            Unit
        }
    }
}
