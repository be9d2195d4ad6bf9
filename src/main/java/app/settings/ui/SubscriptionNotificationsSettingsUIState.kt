/*
 * Raw state for the subscription notifications screen. SettingsScreenContent maps its nullable
 * lists of podcasts, playlists and article series, plus one all-enabled flag for each, into the UI
 * model. The two action composables decide whether the screen shows empty, error or content, and
 * what the toggle error text is. The three redirect events default to null.
 */
package app.settings.ui

import app.home.model2.LitePrinoLin
import app.home.model2.Playlist
import app.home.model2.Podcast
import app.ui.compose3.ScreenComposables

data class SubscriptionNotificationsSettingsUIState(
    val subscriptions: List<Podcast>?,
    val subscribedPlaylists: List<Playlist>?,
    val subscribedArticlesSeries: List<LitePrinoLin>?,
    val redirectToPodcastNotificationSetting: RedirectToPodcastNotificationSettingEvent? = null,
    val redirectNotificationsSetting: RedirectNotificationsSetting? = null,
    val redirectBack: RedirectBack? = null,
    val isAllPodcastHasNotificationsEnabled: Boolean,
    val isAllPlaylistsHasNotificationsEnabled: Boolean,
    val isAllPrinoLinHasNotificationsEnabled: Boolean,
    val notificationToggleAction: ScreenComposables?,
    val subscriptionsAction: ScreenComposables?,
)
