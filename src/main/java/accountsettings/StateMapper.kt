/*
 * Packs many small state transforms and item tests into one function object, chosen by an integer
 * kind and fed a single string argument. Some kinds return a copy of a UI state with the argument
 * placed in one field; others return a Boolean telling whether an item's id equals the argument.
 * Kinds 3, 10 and 21 join the two: they build a nested id-matching StateMapper, wrap it as a
 * predicate, and let mapIf apply an updater only to the matching list items. Any kind outside 0 to
 * 28 falls to the premium-dialog case.
 */
package accountsettings

import app.episode.EpisodeCommentsUIState
import accountsettings.FollowerItemUpdater as StateReducer
import app.downloads.EvraLioOblaViaState as EvraLioUiState
import app.home.model2.Interest
import app.home.model2.LitePrinoLin
import app.home.model2.MediaComment
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.home.model2.PodcastEpisode
import app.interests.ui.StateUpdater as UserItemUpdater
import app.json.UserProfile
import app.prirara.RemoveMusicProgressUIState
import app.notifications5.NotificationsUiState
import app.playback2.PlayerUIState
import app.presentation.actions.EmailFormUiState
import app.premium2.PremiumFeaturesDialogUIState
import app.screens.PhoneUIState
import app.screens2.EmailUiState
import app.settings.ui.MainSettingsState
import app.timeline.model.TimelineFeed
import app.timeline2.TimelineFeedUIState
import accountsettings.FollowerItemUpdater
import app.ui5.mapIf
import app.users.UsersSuggestionsUIState
import contacts.ContactType
import followers.state.UsersFollowersUIState
import uistate.ActionLoading
import app.events.UiEvent
import verification.ContactValue

/**
 * The kind decides both what input type is expected and whether the result is a new state or a
 * Boolean.
 */
class StateMapper(
    private val argument: String,
    private val kind: Int
) : Function1<Any, Any> {
    /**
     * The value is cast to the type the kind expects, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val state = value as ChangeHandleFormUiState
                // For example, StateMapper("new_name", 0) turns a state with handle "old" into a
                // copy with handle "new_name", leaving the other fields unchanged.
                return state.copy(handle = argument)
            }

            1 -> {
                val state = value as ChangeNameFormUiState
                return state.copy(name = argument)
            }

            2 -> {
                // Kinds 2, 4, 6, 7, 8, 11, 18, 23, 25 and 26 also return a Boolean by id
                // comparison, meant for use as predicates.
                return (value as Interest).id == argument
            }

            3 -> {
                val state = value as UsersSuggestionsUIState
                // Only users whose id equals the argument, tested by kind 4, are passed to
                // UserItemUpdater(21); the rest stay as they are.
                return state.copy(
                    users = mapIf(
                        state.users,
                        StateMapper(argument, 4).asPredicate(),
                        UserItemUpdater(21)
                    )
                )
            }

            4 -> {
                return (value as app.json.UserProfile).id == argument
            }

            5 -> {
                val state = value as MainSettingsState
                // Each call builds a new UiEvent carrying the argument, so an equal argument still
                // yields a separate event.
                return state.copy(onShowLogOut = UiEvent(null, argument))
            }

            6 -> {
                return (value as LitePrinoLin).id == argument
            }

            7 -> {
                return (value as Podcast).id == argument
            }

            8 -> {
                return (value as app.home.model2.Playlist).id == argument
            }

            9 -> {
                val state = value as EmailFormUiState
                return state.copy(email = argument.trim())
            }

            10 -> {
                val state = value as UsersFollowersUIState
                return state.copy(
                    users = mapIf(
                        state.users,
                        StateMapper(argument, 11).asPredicate(),
                        FollowerItemUpdater(7)
                    )
                )
            }

            11 -> {
                return (value as app.json.UserProfile).id == argument
            }

            12 -> {
                val state = value as RemoveMusicProgressUIState
                return state.copy(episodeId = argument)
            }

            13 -> {
                val state = value as PlayerUIState
                return state.copy(onNavigateToUserTimelineProfile = UiEvent(null, argument))
            }

            14 -> {
                val state = value as app.screens.PhoneUIState
                // Marks the send-code action as loading and, in the same copy, queues a redirect
                // to phone verification carrying the argument as a phone contact value.
                return state.copy(
                    sendCodeAction = ActionLoading,
                    redirectToVerifyPhone = UiEvent(
                        null,
                        ContactValue(
                            ContactType.PHONE,
                            argument
                        )
                    )
                )
            }

            15 -> {
                val state = value as NotificationsUiState
                // Kinds 15, 16, 19 and 20 each pass the current collection and the argument to
                // od.B_2.l0 and store whatever it returns.
                return state.copy(
                    expandedFeeds = od.B_2.l0(
                        state.expandedFeeds,
                        argument
                    )
                )
            }

            16 -> {
                val state = value as EpisodeCommentsUIState
                return state.copy(
                    expandedFeeds = od.B_2.l0(
                        state.expandedFeeds,
                        argument
                    )
                )
            }

            17 -> {
                val state = value as EpisodeCommentsUIState
                return state.copy(firstName = argument)
            }

            18 -> {
                return (value as app.home.model2.MediaComment).eventId == argument
            }

            19 -> {
                val state = value as TimelineFeedUIState
                return state.copy(followedIds = od.B_2.l0(state.followedIds, argument))
            }

            20 -> {
                val state = value as TimelineFeedUIState
                return state.copy(pinnedIds = od.B_2.l0(state.pinnedIds, argument))
            }

            21 -> {
                val state = value as TimelineFeedUIState
                // Matching uses kind 23, an id test on UserProfile, and matched suggestions go
                // through StateReducer(27).
                return state.copy(
                    suggestedUsers = mapIf(
                        state.suggestedUsers,
                        StateMapper(argument, 23).asPredicate(),
                        StateReducer(27)
                    )
                )
            }

            22 -> {
                val state = value as TimelineFeedUIState
                // Sets two fields in one copy: a new Unit-carrying request event and the argument
                // as interaction id.
                return state.copy(secondaryRequest = UiEvent(null, Unit), interactionId = argument)
            }

            23 -> {
                return (value as app.json.UserProfile).id == argument
            }

            24 -> {
                // A feed item whose content is not a playlist gives a null id, which never equals
                // the non-null argument, so the result is false.
                return (value as TimelineFeed).content.asPlaylist()?.id == argument
            }

            25 -> {
                return (value as Podcast).id == argument
            }

            26 -> {
                return (value as PodcastEpisode).mediaContentData.id == argument
            }

            27 -> {
                val state = value as EmailUiState
                return state.copy(email = argument.trim())
            }

            28 -> {
                val state = value as EvraLioUiState
                // Removes every podcast with that id; if none match, the copy holds the same
                // podcasts as before.
                return state.copy(
                    podcasts = state.podcasts.filter { podcast -> podcast.id != argument }
                )
            }

            else -> {
                // Reached for any kind other than 0 to 28, so every unlisted kind assumes a
                // PremiumFeaturesDialogUIState.
                return (value as PremiumFeaturesDialogUIState).copy(
                    openManageSubscription = UiEvent(null, argument)
                )
            }
        }
    }
}
