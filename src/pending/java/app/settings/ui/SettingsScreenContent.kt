/*
 * Compose content for the subscription notifications settings screen, chosen by index. Index 0
 * passes the localized title and fragment::navigateBack to b_2.F. Any other index collects the
 * view model's uiState and maps it into a remembered SubscriptionNotificationsSettingsUIModel. It
 * then registers back handling and hands the model to OptionalHeader, with an index 0 instance of
 * this class as the header.
 */
package app.settings.ui

import h7.ContentSettings

import h7.EmptyState2
import com.telberia.podcast.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose3.ComposeUiHelpers
import app.ui.compose3.ScreenComposables
import app.ui4.UiUtils
import app.bridge.ScreenContentLambda
import app.download.SubscriptionNotificationsSettingsUIModel
import app.download.PlaylistNotificationsUIModel
import app.download.PodcastNotificationsUIModel
import app.download.PrinoLinNotificationsUIModel
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment

class SettingsScreenContent(
    private val index: Int,
    private val fragment: SubscriptionsNotificationsSettingsFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                val title = UiUtils.getStringResource(R.string.fragment_notifications_settings_title)
                android.support.v4.media.session.b_2.F(title, fragment::navigateBack, null)
            }
            else -> {
                val collectedState = ComposeUiHelpers.rememberLifecycleState(fragment.viewModel.uiState)
                val settings = collectedState.value

                // The UI model is rebuilt only when the collected state changes.
                val contentState = remember(settings.hashCode()) {
                    // Inside remember these reads run only when the key changes, so every value
                    // below comes from the state at that moment.
                    val subscriptions = settings.subscriptions
                    val playlists = settings.subscribedPlaylists
                    val articles = settings.subscribedArticlesSeries

                    // A null list becomes an empty list, so the model always receives lists.
                    // Playlists and article series replace a null imageUrl with an empty string,
                    // while podcasts pass imageUrl unchanged and article series drop the
                    // description.
                    val mappedSubscriptions = subscriptions?.map { podcast ->
                        PodcastNotificationsUIModel(
                            podcast.id,
                            podcast.imageUrl,
                            podcast.title,
                            podcast.description,
                            podcast.isNotificationsEnabled
                        )
                    } ?: emptyList()

                    val mappedPlaylists = playlists?.map { playlist ->
                        PlaylistNotificationsUIModel(
                            playlist.id,
                            playlist.imageUrl ?: "",
                            playlist.title,
                            playlist.description,
                            playlist.isNotificationsEnabled
                        )
                    } ?: emptyList()

                    val mappedArticles = articles?.map { article ->
                        PrinoLinNotificationsUIModel(
                            article.id,
                            article.imageUrl ?: "",
                            article.title,
                            article.isNotificationsEnabled
                        )
                    } ?: emptyList()

                    // Only the podcast list decides this. If podcasts are null and the action is
                    // EmptyState2, the result is EmptyState. If podcasts are null and e0 returns
                    // non-null, the result is an error state with HashCombiner's message resource.
                    // Anything else, including an empty but non-null list, gives ContentState.
                    val screenState = when {
                        subscriptions == null && settings.subscriptionsAction is EmptyState2 ->
                            ContentState.EmptyState
                        subscriptions == null && android.support.v4.media.session.b_2.e0(settings.subscriptionsAction) != null ->
                            ContentState.ErrorMessageState(HashCombiner.errorMessageRes(settings.subscriptionsAction))
                        else ->
                            ContentState.ContentState
                    }

                    // A non-null e0 result on the toggle action is passed through z. Otherwise a
                    // ContentSettings action produces A called with
                    // notifications_setting_selections and 3. Any other action leaves the message
                    // null.
                    val errorMessage = android.support.v4.media.session.b_2.e0(settings.notificationToggleAction)
                        ?.let { androidx.appcompat.app.b_2.z(it) }
                        ?: if (settings.notificationToggleAction is ContentSettings) {
                            androidx.appcompat.app.b_2.A(R.string.notifications_setting_selections, 3)
                        } else {
                            null
                        }

                    // Despite its name, this is true only when all three lists are null or empty,
                    // so the model receives its negation. Example: podcasts null, playlists with
                    // one item and articles empty give false here, and true is passed.
                    val hasContent = subscriptions.isNullOrEmpty() &&
                        playlists.isNullOrEmpty() &&
                        articles.isNullOrEmpty()

                    // Arguments follow the model's constructor order: the three mapped lists, the
                    // three all-enabled flags, whether the toggle action is EmptyState2, the error
                    // text, the content flag and the screen state.
                    SubscriptionNotificationsSettingsUIModel(
                        mappedSubscriptions,
                        mappedPlaylists,
                        mappedArticles,
                        settings.isAllPodcastHasNotificationsEnabled,
                        settings.isAllPlaylistsHasNotificationsEnabled,
                        settings.isAllPrinoLinHasNotificationsEnabled,
                        settings.notificationToggleAction is EmptyState2,
                        errorMessage,
                        !hasContent,
                        screenState
                    )
                }

                // Back handling is always enabled here and goes to the same navigateBack used by
                // the index 0 title branch.
                ScreenComposables.HandleBackPress(enabled = true, fragment::navigateBack)
                // The header is a new index 0 instance of this class. The body is
                // ScreenContentLambda with selector 26, holding the remembered model.
                ComposeUiHelpers.OptionalHeader(
                    null,
                    SettingsScreenContent(0, fragment),
                    ScreenContentLambda(26, fragment, contentState)
                )
            }
        }
    }
}
