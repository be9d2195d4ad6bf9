/*
 * Implements many small one-argument callbacks in one class: the selector chosen at construction
 * picks a branch in invoke, which casts the argument and the two captured values to the types that
 * branch expects. Some branches run a side effect and return Unit, others take the current UI
 * state as the argument and return a changed copy of it, and the LazyListScope branches register
 * list items built from helper lambdas. A selector, its captured values and the call argument must
 * agree in type, because each branch relies on casts that fail at run time otherwise.
 */
package app.lambda

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.accountconflict.presentation.AccountAlreadyExistUIState
import app.accountconflict.presentation.AccountAlreadyExistViewModel
import app.action.ChannelDetailsUiState
import app.main.FunctionAdapter as ChannelFunctionAdapter
import app.action.ChannelViewModel
import analytics2.AnalyticsEventType
import app.audiobook.details.AudioBookDetailsUiState
import app.audiobook.details2.AudioBookDetailsUiModel
import app.callbacks.TextCallback
import app.channel3.ChannelDetailsWithSortedSections
import accountsettings.ProfileUIState as ContentUiState
import accountsettings.ProfileViewModel as ContentViewModel
import app.lambda.IdPredicate
import app.download.DownloadSettingUiModel
import app.episodes.listing.EpisodeListingViewModel
import app.episodes.listing.PlayableMediaListUIState
import app.lambda.DownloadSettingChange
import app.lambda.IndexedItemLambda
import app.lambda.GridItemCallbacks
import app.home.model.ArticleSectionUIModel
import app.home.model.BooksSectionUIModel
import app.home.model.EpisodesSectionUIModel
import app.home.model.PodcastsSectionUIModel
import app.home.model2.BookAuthor
import app.home.model2.LitePrinoLin as Episode
import app.interests.ui.InterestItemData as Interest
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.model2.PodcastEpisode
import app.interests.ui.InterestsUIState
import app.interests.ui.InterestsViewModel
import app.interests.ui.StateUpdater
import app.lambda.ItemsContentLambda as ListItemLambda
import app.lambda.ListIndexLookup as ListIndexLambda
import app.lambda.CallbackItemLambda
import app.bookauthor.BookAuthorUiState
import app.main.FunctionAdapter
import notification.settings.NotificationsSettings
import app.options.AddTimelineCommentOption
import app.settings.NotificationSettingUIState
import app.settings.NotificationSettingsViewModel
import app.settings.ui.NotificationsSubscriptionsViewModel
import app.settings.ui.SubscriptionNotificationsSettingsUIState as SubscriptionNotificationsState
import app.timeline.AddTimelineCommentDialogFragment
import app.lambda.NoRequest
import app.ui.state.ErrorMessage
import app.lambda.IdleState
import app.events.UiEvent as PendingAction
import app.lambda.ListExtensions
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment
import com.telberia.podcast.modules.home.audio_book.presentation.viewModel
import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes
import com.telberia.podcast.modules.timeline_comment.presentation.model.UiModelMapper
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftExclusivityTypeUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftTypeUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function1 whose behaviour is selected by [`$fn`]; [`$a`] and [`$b`] hold the captured values.
 */
class MultiLambda(
    @JvmField val `$fn`: Int,
    @JvmField val `$a`: Any?,
    @JvmField val `$b`: Any?,
) : Function1<Any?, Any?> {
    /**
     * Selector 28 stores the action in $a and the optional keyboard controller in $b, the order
     * branch 28 reads them in.
     */
    constructor(fn: Function0<*>, b: SoftwareKeyboardController?) : this(28, fn, b)
    /**
     * Selector 3 takes the list second but stores it in $a and the function in $b, because branch
     * 3 reads the list from $a and the callback from $b.
     */
    constructor(fn: Function1<*, *>, b: List<*>) : this(3, b, fn)

    /**
     * Casts to generic types such as MutableState<Any?> or Function1<ExpandSectionClickParams, *>
     * are not checked against the type arguments at run time, so a wrongly typed captured value
     * fails only where it is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? {
        // Any selector outside 0 to 28 falls through to the else branch, which treats the argument
        // as a LazyListScope.
        when (`$fn`) {
            // Branches 0, 1 and 2 behave the same: the captured state is cleared to null before
            // the text reaches the callback, so the callback already sees the cleared state.
            0 -> {
                val text = p1 as String
                val callback = `$a` as TextCallback
                val state = `$b` as MutableState<Any?>
                state.value = null
                callback.invoke(text)
                return Unit
            }
            1 -> {
                val text = p1 as String
                val callback = `$a` as TextCallback
                val state = `$b` as MutableState<Any?>
                state.value = null
                callback.invoke(text)
                return Unit
            }
            2 -> {
                val text = p1 as String
                val callback = `$a` as TextCallback
                val state = `$b` as MutableState<Any?>
                state.value = null
                callback.invoke(text)
                return Unit
            }
            3 -> {
                val scope = p1 as LazyListScope
                val items = `$a` as List<*>
                val callback = `$b` as Function1<*, *>
                // The count is read once here, so elements added to the list after this call are
                // not registered.
                val size = items.size
                val contentType = ListIndexLambda(items, 11)
                val itemContent = CallbackItemLambda(items, callback, items)
                scope.items(size, null, contentType, d0.a_2(-1091073711, itemContent, true))
                return Unit
            }
            // Branches 4, 5, 6 and 8 differ only in the section model $b is cast to and the
            // section type reported; each hands the listener the clicked id together with that
            // section's title.
            4 -> {
                val sectionId = p1 as String
                val listener = `$a` as Function1<ExpandSectionClickParams, *>
                val section = `$b` as PodcastsSectionUIModel
                listener.invoke(ExpandSectionClickParams(ExpandableSectionTypes.Podcast, sectionId, section.title))
                return Unit
            }
            5 -> {
                val sectionId = p1 as String
                val listener = `$a` as Function1<ExpandSectionClickParams, *>
                val section = `$b` as BooksSectionUIModel
                listener.invoke(ExpandSectionClickParams(ExpandableSectionTypes.Book, sectionId, section.title))
                return Unit
            }
            6 -> {
                val sectionId = p1 as String
                val listener = `$a` as Function1<ExpandSectionClickParams, *>
                val section = `$b` as ArticleSectionUIModel
                listener.invoke(ExpandSectionClickParams(ExpandableSectionTypes.Article, sectionId, section.title))
                return Unit
            }
            7 -> {
                p1 as Unit
                val scope = `$a` as CoroutineScope
                val listState = `$b` as B.D_2
                // The coroutine runs ListStateBlock on the captured list state in the captured
                // scope; invoke returns at once without waiting for it.
                scope.launch(block = ListStateBlock(listState, null))
                return Unit
            }
            8 -> {
                val sectionId = p1 as String
                val listener = `$a` as Function1<ExpandSectionClickParams, *>
                val section = `$b` as EpisodesSectionUIModel
                listener.invoke(ExpandSectionClickParams(ExpandableSectionTypes.Episode, sectionId, section.title))
                return Unit
            }
            9 -> {
                val state = p1 as ContentUiState
                // The captured throwable is turned into a message by the view model, and the
                // returned copy of the state holds that message; the other arguments are left to
                // copyWithDefaults.
                val message = (`$a` as ContentViewModel).errorMessageOf(`$b` as Throwable)
                return MultiLambdaStates.copyWithDefaults(state, ErrorMessage(message), null, 126)
            }
            10 -> {
                val state = p1 as InterestsUIState
                val viewModel = `$a` as InterestsViewModel
                val interestId = `$b` as String
                // Each interest picked by IdPredicate for the captured id is replaced by the
                // result of ItemMapperLambda(29); the flags below are then computed from this new
                // list, not from the old state.
                val interests = ListExtensions.replaceWhere(state.interestsList, IdPredicate(interestId, 2), ItemMapperLambda(29))
                // The changed flag compares each interest's selection with the saved one. For example, 4 selected against 3 saved
                // gives true. The limit flag becomes true once the count reaches the maximum: with
                // a maximum of 5, 5 selected gives true.
                val selectedCount = interests.count { (it as Interest).isSelected }
                val savedSelectedCount = (state.originalList as Iterable<*>).count { (it as Interest).isSelected }
                // The changed argument compares selection flags position by position, so two lists
                // with the same number selected at different positions still count as changed, and
                // lists of different length always do.
                return InterestsUIState.copyWithDefaults(
                    state, interests, null,
                    interests.map { (it as Interest).isSelected } != (state.originalList as Iterable<*>).map { (it as Interest).isSelected },
                    selectedCount >= viewModel.maxSelectedCount, null, null, null, 114
                )
            }
            11 -> {
                val state = p1 as InterestsUIState
                val interests = `$a` as List<*>
                // The captured list goes into both list arguments, the changed argument is fixed
                // to false and the status is reset to idle; the limit flag is recomputed, so with
                // a maximum of 3 and 3 selected it is true.
                val selectedCount = interests.count { (it as Interest).isSelected }
                return InterestsUIState.copyWithDefaults(
                    state, interests, interests, false,
                    selectedCount >= (`$b` as InterestsViewModel).maxSelectedCount, null, null, IdleState.INSTANCE, 52
                )
            }
            12 -> {
                val state = p1 as AccountAlreadyExistUIState
                val viewModel = `$a` as AccountAlreadyExistViewModel
                val throwable = `$b` as Throwable
                // Like branch 9 but for the account-conflict state, with false passed ahead of the
                // error message.
                val message = viewModel.errorMessageOf(throwable)
                return AccountAlreadyExistUIState.copyWithDefaults(state, false, ErrorMessage(message), null, 12)
            }
            13 -> {
                p1 as Unit
                val fragment = `$a` as AudioBookDetailsFragment
                val uiModel = `$b` as AudioBookDetailsUiState
                var draftItem: DraftItemUIModel? = null
                val audioBook = uiModel.audioBook
                // A draft item is built only when the state has an audiobook; otherwise the dialog
                // opens with an empty bundle that has no DRAFT_ITEM entry.
                if (audioBook != null) {
                    val isActive = uiModel.isActive
                    var exclusivityType: DraftExclusivityTypeUIModel? = null
                    val premiumType = audioBook.attachment
                    // An audiobook without an attachment gets a null exclusivity type rather than
                    // a mapped one.
                    if (premiumType != null) {
                        exclusivityType = UiModelMapper.toExclusivityUiModel(premiumType)
                    }
                    draftItem = DraftItemUIModel(
                        audioBook.id, audioBook.image, audioBook.name, audioBook.description,
                        isActive, audioBook.duration, DraftTypeUIModel.AudioBook, exclusivityType
                    )
                }
                val dialog = AddTimelineCommentDialogFragment()
                val arguments = Bundle()
                if (draftItem != null) {
                    arguments.putParcelable("DRAFT_ITEM", draftItem)
                }
                dialog.arguments = arguments
                // The dialog is shown through the fragment's parent fragment manager, which throws
                // if the fragment is not attached to one when this runs.
                dialog.show(fragment.parentFragmentManager, "AddTimelineCommentDialogFragment")
                return Unit
            }
            14 -> {
                val option = p1 as Pair<*, *>
                val fragment = `$a` as AudioBookDetailsFragment
                val moreOptionsRequest = `$b` as MutableState<Any?>
                val viewModel = fragment.viewModel()
                // Only the second element of the pair decides the path: a timeline-comment option
                // logs an analytics event for guests and otherwise updates the state through
                // StateUpdater(9), while any other option goes to onMoreOptionSelected with the
                // whole pair.
                if (option.second is AddTimelineCommentOption) {
                    if ((viewModel.currentState() as AudioBookDetailsUiState).isGuestUser) {
                        viewModel.analytics.logEvent(AnalyticsEventType.AudiobookTimelineComment)
                    } else {
                        viewModel.updateState(StateUpdater(9))
                    }
                } else {
                    viewModel.onMoreOptionSelected(option)
                }
                // Every path ends by resetting the request to NoRequest, which branch 16 does too.
                moreOptionsRequest.value = NoRequest
                return Unit
            }
            15 -> {
                val scope = p1 as C.l_2
                val items = `$a` as ArrayList<*>
                val callbacks = `$b` as GridItemCallbacks
                // The grid gets one entry per element, counted once here, with
                // IndexedItemLambda(23, items) and ListItemLambda carrying the grid callbacks.
                val size = items.size
                val itemKey = IndexedItemLambda(23, items)
                val itemContent = ListItemLambda(3, items, callbacks)
                C.LazyGridScopeCalls.o(scope, size, itemKey, d0.a_2(699646206, itemContent, true))
                return Unit
            }
            16 -> {
                val option = p1 as Pair<*, *>
                val onOptionSelected = `$a` as FunctionAdapter
                val moreOptionsRequest = `$b` as MutableState<Any?>
                // The selected pair is forwarded before the request is cleared, so the adapter
                // runs while the request is still set.
                onOptionSelected.invoke(option)
                moreOptionsRequest.value = NoRequest
                return Unit
            }
            17 -> {
                val state = p1 as BookAuthorUiState
                // The author and list are replaced by the captured ones and the status becomes
                // idle; null arguments are left to copyWithDefaults.
                return MultiLambdaStates.copyWithDefaults(
                    state, `$a` as BookAuthor, `$b` as List<*>, IdleState.INSTANCE, null, false, null, null, null, 1009
                )
            }
            18 -> {
                val state = p1 as PlayableMediaListUIState
                val episode = `$a` as PodcastEpisode
                val viewModel = `$b` as EpisodeListingViewModel
                // The pending action's handler is a reference to resetDetailsRedirection on the
                // captured view model, and the returned state carries it together with the
                // captured episode.
                val onRedirected = FunctionAdapter(
                    1, viewModel, EpisodeListingViewModel::class.java, "resetDetailsRedirection",
                    "resetDetailsRedirection(J)V", 0, 16
                )
                return MultiLambdaStates.copyWithDefaults(
                    state, null, null, false, null, false, PendingAction(onRedirected, episode), null, null, 447
                )
            }
            19 -> {
                val state = p1 as PlayableMediaListUIState
                // hasMoreEpisodes is read from the view model's current state rather than from the
                // state passed in.
                val isEnabled = (`$b` as EpisodeListingViewModel).currentState().hasMoreEpisodes
                return MultiLambdaStates.copyWithDefaults(
                    state, `$a` as List<*>, IdleState.INSTANCE, isEnabled, null, false, null, null, null, 504
                )
            }
            20 -> {
                val matchResult = p1 as MatchResult
                val regex = `$a` as Regex
                val text = `$b` as String
                val match = matchResult.value
                // Has the shape of a Regex.replace transform: each match is wrapped in an anchor
                // whose href and text are the match, so abc becomes <a href="abc">abc</a>. If the
                // captured regex occurs anywhere in the captured text, every match is returned
                // unchanged; the check ignores the match itself, so one run never mixes both
                // results.
                return if (!regex.containsMatchIn(text)) "<a href=\"$match\">$match</a>" else match
            }
            21 -> {
                val enabled = p1 as Boolean
                val onChange = `$a` as FunctionAdapter
                val setting = `$b` as DownloadSettingUiModel
                // The toggle is reported as a DownloadSettingChange that carries the setting's id
                // and the new value.
                onChange.invoke(DownloadSettingChange(setting.settingId, enabled))
                return Unit
            }
            22 -> {
                val scope = p1 as LazyListScope
                val settings = `$a` as List<*>
                val onChange = `$b` as FunctionAdapter
                val size = settings.size
                // Registers items the same way as branch 3 but for download settings, with the
                // change adapter passed to each item's content.
                val contentType = ListIndexLambda(settings, 15)
                val itemContent = ListItemLambda(4, settings, onChange)
                scope.items(size, null, contentType, d0.a_2(-1091073711, itemContent, true))
                return Unit
            }
            23 -> {
                val state = p1 as SubscriptionNotificationsState
                val episode = `$b` as Episode
                val podcasts = `$a` as List<*>
                // isNotificationEnabled is flipped on each subscription whose id equals the
                // episode's id, so duplicate ids are all toggled; unlike 24 and 25 the list comes
                // from $a, and the returned state changes only its subscriptions.
                val updated = podcasts.map {
                    if ((it as Podcast).id == episode.id) {
                        MultiLambdaStates.copyWithDefaults(it, null, false, !it.isNotificationEnabled, false, null, 130559)
                    } else {
                        it
                    }
                }
                return state.copy(
                    subscriptions = updated as List<Podcast>
                )
            }
            24 -> {
                val state = p1 as SubscriptionNotificationsState
                // The !! throws if the view model's current subscriptions are null; the list comes
                // from the view model, so the subscriptions in the state passed in are replaced by
                // it.
                val podcasts = ((`$a` as NotificationsSubscriptionsViewModel).currentState() as SubscriptionNotificationsState).subscriptions!!
                val playlist = `$b` as Playlist
                val updated = podcasts.map {
                    if ((it as Podcast).id == playlist.id) {
                        MultiLambdaStates.copyWithDefaults(it, null, false, !it.isNotificationEnabled, false, null, 130559)
                    } else {
                        it
                    }
                }
                return state.copy(
                    subscriptions = updated as List<Podcast>
                )
            }
            25 -> {
                val state = p1 as SubscriptionNotificationsState
                // Same flip as branch 24, keyed on the captured podcast's id instead of a
                // playlist's.
                val podcasts = ((`$a` as NotificationsSubscriptionsViewModel).currentState() as SubscriptionNotificationsState).subscriptions!!
                val podcast = `$b` as Podcast
                val updated = podcasts.map {
                    if ((it as Podcast).id == podcast.id) {
                        MultiLambdaStates.copyWithDefaults(it, null, false, !it.isNotificationEnabled, false, null, 130559)
                    } else {
                        it
                    }
                }
                return state.copy(
                    subscriptions = updated as List<Podcast>
                )
            }
            26 -> {
                val state = p1 as ChannelDetailsUiState
                val channelDetails = `$a` as ChannelDetailsWithSortedSections
                val viewModel = `$b` as ChannelViewModel
                val sections = channelDetails.sections.sections
                val onRedirected = ChannelFunctionAdapter(
                    1, viewModel, ChannelViewModel::class.java, "onRedirected", "onRedirected(J)V", 0, 6
                )
                // The channel state takes its sections and sorted sections from the captured
                // details, is set to idle and gets a pending action that calls onRedirected on the
                // view model with Unit as the payload.
                return ChannelDetailsUiState.copyWithDefaults(
                    state, IdleState.INSTANCE, PendingAction(onRedirected, Unit), null, false, sections,
                    channelDetails.sortedSections, null, null, 921
                )
            }
            27 -> {
                val state = p1 as NotificationSettingUIState
                val settings = `$a` as NotificationsSettings
                val viewModel = `$b` as NotificationSettingsViewModel
                // Each flag is the saved setting and not a guest, so for a guest user all four
                // come out false whatever the settings say.
                val episodes = settings.notifyOnFollower &&
                    !(viewModel.currentState() as NotificationSettingUIState).isGuestUser
                val articles = settings.notifyOnCommentLike &&
                    !(viewModel.currentState() as NotificationSettingUIState).isGuestUser
                val books = settings.notifyOnMention &&
                    !(viewModel.currentState() as NotificationSettingUIState).isGuestUser
                val updates = settings.emailRecommendations &&
                    !(viewModel.currentState() as NotificationSettingUIState).isGuestUser
                return MultiLambdaStates.copyWithDefaults(
                    state, IdleState.INSTANCE, episodes, articles, books, updates, false, 32
                )
            }
            28 -> {
                p1 as KeyboardActionScope
                (`$a` as Function0<*>).invoke()
                (`$b` as SoftwareKeyboardController?)?.hide()
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val items = `$a` as ArrayList<*>
                val size = items.size
                // Content types come from IndexedItemLambda over the list, and each item's content
                // gets the captured $b through ListItemLambda.
                val contentType = IndexedItemLambda(27, items)
                val itemContent = ListItemLambda(5, items, `$b` as G.e_2)
                scope.items(size, null, contentType, d0.a_2(-632812321, itemContent, true))
                return Unit
            }
        }
    }
}
