/*
 * Each copyWithDefaults builds a copy of one screen state (or a Podcast) from the current value,
 * one replacement value per field it handles, and a mask. For every handled field, a set mask bit
 * keeps the current value and a clear bit takes the passed value. Fields a method does not handle
 * always keep their current values through the data class copy defaults. Bit numbers follow each
 * state's constructor field order, so bits can be skipped: the profile copy uses only bits 0 and
 * 2. The list arguments arrive untyped and are cast to the field's element type without checking
 * the elements. The profile copy keeps the current initializeAction when the passed one is null,
 * even with bit 0 clear, so it cannot clear that field.
 */
package app.lambda

import accountsettings.ProfileUIState
import app.bookauthor.BookAuthorUIState
import app.episodes.listing.PlayableMediaListUIState
import app.events.UiEvent
import app.home.model2.BookAuthor
import app.home.model2.Podcast
import app.settings.NotificationSettingUIState
import app.settings.ui.SubscriptionNotificationsSettingsUIState
import app.ui.compose3.ScreenComposables

/**
 * The state copies of MultiLambda's reducers, in the compiled copy$default shape: the values
 * of the fields the reducer sets, then the mask whose bit n (the n-th constructor field) keeps
 * that field as it is.
 */
@Suppress("UNCHECKED_CAST")
object MultiLambdaStates {
    /**
     * Infix `and` binds tighter than `!=`, so the masked value is what gets compared with zero.
     * Example: the Podcast copy with mask 768 (256 + 512) gives keep(768, 8) = true, because 768
     * and 256 is 256; keep(768, 9) is also true; keep(768, 10) is false, because 768 and 1024 is
     * 0. So isSubscribed and isNotificationEnabled stay as they are and isAddedToEvraLio takes the
     * passed value.
     */
    private fun keep(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0

    /** Profile state: bit 0 initializeAction (a null action keeps the current one). */
    @JvmStatic
    fun copyWithDefaults(state: ProfileUIState, initializeAction: ScreenComposables?, profile: Any?, mask: Int): ProfileUIState =
        state.copy(
            initializeAction = if (keep(mask, 0) || initializeAction == null) state.initializeAction else initializeAction,
            profile = if (keep(mask, 2)) state.profile else profile as app.json.UserProfile?,
        )

    /** Book author state: bits 1 author, 2 books, 3 action, 4 activeBookId, 5 isBookPlaying, 7 share, 8 message, 9 delegate. */
    @JvmStatic
    fun copyWithDefaults(
        state: BookAuthorUIState, author: BookAuthor?, books: List<*>?, action: ScreenComposables?, activeBookId: String?,
        isBookPlaying: Boolean, shareBookAuthor: UiEvent<*>?, actionMessage: UiEvent<*>?, delegateAction: UiEvent<*>?, mask: Int,
    ): BookAuthorUIState = state.copy(
        author = if (keep(mask, 1)) state.author else author,
        books = if (keep(mask, 2)) state.books else books as List<app.home.model2.AudioBook>?,
        action = if (keep(mask, 3)) state.action else action,
        activeBookId = if (keep(mask, 4)) state.activeBookId else activeBookId,
        isBookPlaying = if (keep(mask, 5)) state.isBookPlaying else isBookPlaying,
        shareBookAuthor = if (keep(mask, 7)) state.shareBookAuthor else shareBookAuthor,
        actionMessage = if (keep(mask, 8)) state.actionMessage else actionMessage,
        delegateAction = if (keep(mask, 9)) state.delegateAction else delegateAction,
    )

    /**
     * Episode list state: bits 0 episodes, 1 action, 2 hasMoreEpisodes, 4 activeEpisodeId, 5 isEpisodePlaying,
     * 6 redirectToDetails, 7 delegateAction, 8 actionMessage (the title is not set here).
     */
    @JvmStatic
    fun copyWithDefaults(
        state: PlayableMediaListUIState, episodes: List<*>?, action: ScreenComposables?, hasMoreEpisodes: Boolean,
        activeEpisodeId: String?, isEpisodePlaying: Boolean, redirectToDetails: UiEvent<*>?, delegateAction: UiEvent<*>?,
        actionMessage: UiEvent<*>?, mask: Int,
    ): PlayableMediaListUIState = state.copy(
        episodes = if (keep(mask, 0)) state.episodes else episodes as List<app.home.model2.PodcastEpisode>,
        action = if (keep(mask, 1)) state.action else action,
        hasMoreEpisodes = if (keep(mask, 2)) state.hasMoreEpisodes else hasMoreEpisodes,
        activeEpisodeId = if (keep(mask, 4)) state.activeEpisodeId else activeEpisodeId,
        isEpisodePlaying = if (keep(mask, 5)) state.isEpisodePlaying else isEpisodePlaying,
        redirectToDetails = if (keep(mask, 6)) state.redirectToDetails else redirectToDetails,
        delegateAction = if (keep(mask, 7)) state.delegateAction else delegateAction,
        actionMessage = if (keep(mask, 8)) state.actionMessage else actionMessage,
    )

    /** Podcast: bit 8 isSubscribed, bit 9 isNotificationEnabled, bit 10 isAddedToEvraLio (the other values are unused). */
    @JvmStatic
    fun copyWithDefaults(
        podcast: Podcast, @Suppress("UNUSED_PARAMETER") name: String?, isSubscribed: Boolean, isNotificationEnabled: Boolean,
        isAddedToEvraLio: Boolean, @Suppress("UNUSED_PARAMETER") author: String?, mask: Int,
    ): Podcast = podcast.copy(
        isSubscribed = if (keep(mask, 8)) podcast.isSubscribed else isSubscribed,
        isNotificationEnabled = if (keep(mask, 9)) podcast.isNotificationEnabled else isNotificationEnabled,
        isAddedToEvraLio = if (keep(mask, 10)) podcast.isAddedToEvraLio else isAddedToEvraLio,
    )

    /**
     * Subscription notification settings: bits 0 subscriptions, 1 playlists, 2 article series, 6-8 the
     * all-enabled flags, 9 the toggle action, 10 the subscriptions action (the redirects are not set here).
     */
    @JvmStatic
    fun copyWithDefaults(
        state: SubscriptionNotificationsSettingsUIState, subscriptions: List<*>?, playlists: List<*>?, series: List<*>?,
        allPodcasts: Boolean, allPlaylists: Boolean, allSeries: Boolean, toggleAction: ScreenComposables?,
        subscriptionsAction: ScreenComposables?, mask: Int,
    ): SubscriptionNotificationsSettingsUIState = state.copy(
        subscriptions = if (keep(mask, 0)) state.subscriptions else subscriptions as List<Podcast>?,
        subscribedPlaylists = if (keep(mask, 1)) state.subscribedPlaylists else playlists as List<app.home.model2.Playlist>?,
        subscribedArticlesSeries = if (keep(mask, 2)) state.subscribedArticlesSeries else series as List<app.home.model2.LitePrinoLin>?,
        isAllPodcastHasNotificationsEnabled = if (keep(mask, 6)) state.isAllPodcastHasNotificationsEnabled else allPodcasts,
        isAllPlaylistsHasNotificationsEnabled = if (keep(mask, 7)) state.isAllPlaylistsHasNotificationsEnabled else allPlaylists,
        isAllPrinoLinHasNotificationsEnabled = if (keep(mask, 8)) state.isAllPrinoLinHasNotificationsEnabled else allSeries,
        notificationToggleAction = if (keep(mask, 9)) state.notificationToggleAction else toggleAction,
        subscriptionsAction = if (keep(mask, 10)) state.subscriptionsAction else subscriptionsAction,
    )

    /** Notification settings: bits 0 action, 1-4 the four switches, 5 isGuestUser. */
    @JvmStatic
    fun copyWithDefaults(
        state: NotificationSettingUIState, action: ScreenComposables?, notifyOnFollower: Boolean, notifyOnCommentLike: Boolean,
        notifyOnMention: Boolean, emailRecommendations: Boolean, isGuestUser: Boolean, mask: Int,
    ): NotificationSettingUIState = state.copy(
        action = if (keep(mask, 0)) state.action else action,
        notifyOnFollower = if (keep(mask, 1)) state.notifyOnFollower else notifyOnFollower,
        notifyOnCommentLike = if (keep(mask, 2)) state.notifyOnCommentLike else notifyOnCommentLike,
        notifyOnMention = if (keep(mask, 3)) state.notifyOnMention else notifyOnMention,
        emailRecommendations = if (keep(mask, 4)) state.emailRecommendations else emailRecommendations,
        isGuestUser = if (keep(mask, 5)) state.isGuestUser else isGuestUser,
    )
}
