package app.settings.ui

import app.home.model2.LitePrinoLin
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.ui.compose3.ScreenComposables

/**
 * The subscription notification settings view model's state: the subscribed podcasts, playlists
 * and article series (null until loaded), whether each group has all notifications on, and the
 * pending toggle/load actions. SubscriptionNotificationsSettingsUIState is what the screen draws.
 */
data class SubscriptionNotificationsState(
    val subscriptions: List<Podcast>?,
    val subscribedPlaylists: List<Playlist>?,
    val subscribedArticlesSeries: List<LitePrinoLin>?,
    val isAllPodcastHasNotificationsEnabled: Boolean,
    val isAllPlaylistsHasNotificationsEnabled: Boolean,
    val isAllPrinoLinHasNotificationsEnabled: Boolean,
    val notificationToggleAction: ScreenComposables?,
    val subscriptionsAction: ScreenComposables?,
) {
    /** The subscribed podcasts, under the name the toggle reducers use. */
    val podcasts: List<Podcast>? get() = subscriptions

    companion object {
        /**
         * copy() as compiled code calls it: bit i of [mask] set keeps field i of [state], clear
         * takes the given value.
         */
        @JvmStatic
        fun copyWithDefaults(
            state: SubscriptionNotificationsState,
            subscriptions: List<*>?,
            subscribedPlaylists: List<*>?,
            subscribedArticlesSeries: List<*>?,
            isAllPodcastHasNotificationsEnabled: Boolean,
            isAllPlaylistsHasNotificationsEnabled: Boolean,
            isAllPrinoLinHasNotificationsEnabled: Boolean,
            notificationToggleAction: ScreenComposables?,
            subscriptionsAction: ScreenComposables?,
            mask: Int,
        ): SubscriptionNotificationsState {
            return SubscriptionNotificationsState(
                if (mask and 1 != 0) state.subscriptions else subscriptions as List<Podcast>?,
                if (mask and 2 != 0) state.subscribedPlaylists else subscribedPlaylists as List<Playlist>?,
                if (mask and 4 != 0) state.subscribedArticlesSeries else subscribedArticlesSeries as List<LitePrinoLin>?,
                if (mask and 8 != 0) state.isAllPodcastHasNotificationsEnabled else isAllPodcastHasNotificationsEnabled,
                if (mask and 16 != 0) state.isAllPlaylistsHasNotificationsEnabled else isAllPlaylistsHasNotificationsEnabled,
                if (mask and 32 != 0) state.isAllPrinoLinHasNotificationsEnabled else isAllPrinoLinHasNotificationsEnabled,
                if (mask and 64 != 0) state.notificationToggleAction else notificationToggleAction,
                if (mask and 128 != 0) state.subscriptionsAction else subscriptionsAction,
            )
        }
    }
}
