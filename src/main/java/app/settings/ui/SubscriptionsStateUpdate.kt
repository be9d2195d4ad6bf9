package app.settings.ui

import app.home.model2.LitePrinoLin
import app.home.model2.Playlist
import app.home.model2.Podcast

/**
 * Puts the loaded subscriptions, playlists and article series into the subscription notifications
 * state, with each "all enabled" flag recomputed from its list (an empty list counts as all
 * enabled). [kind] 7 is the only update; it is kept for the callers' constructor shape.
 */
class SubscriptionsStateUpdate(
    private val subscriptions: List<*>,
    private val playlists: List<*>,
    private val prinoLin: List<*>,
    private val kind: Int,
) : (SubscriptionNotificationsSettingsUIState) -> Any? {
    override fun invoke(state: SubscriptionNotificationsSettingsUIState): Any? {
        val podcasts = subscriptions.filterIsInstance<Podcast>()
        val playlistItems = playlists.filterIsInstance<Playlist>()
        val series = prinoLin.filterIsInstance<LitePrinoLin>()
        return state.copy(
            subscriptions = podcasts,
            subscribedPlaylists = playlistItems,
            subscribedArticlesSeries = series,
            isAllPodcastHasNotificationsEnabled = podcasts.all { it.isNotificationEnabled },
            isAllPlaylistsHasNotificationsEnabled = playlistItems.all { it.isNotificationEnabled },
            isAllPrinoLinHasNotificationsEnabled = series.all { it.isNotificationEnabled },
        )
    }
}
