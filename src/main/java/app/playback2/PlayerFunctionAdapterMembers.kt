package app.playback2

import androidx.lifecycle.viewModelScope
import app.ui.compose4.ValueEffect
import kotlinx.coroutines.launch

/**
 * Members PlayerFunctionAdapter binds that the view models and the sheet do not declare under these
 * names (pure additions).
 */

/** Music-removal dialog: the user chose to wait until the episode is processed; the notice closes. */
fun FullPlayerViewModel.onWaitForPriraRaClicked(id: String) {
    setState { it.copy(showPriraRaNotProcessed = false) }
}

/** Music-removal dialog: the user plays on without music removal; the notice closes and play/pause toggles. */
fun FullPlayerViewModel.togglePlayingWithDisabledPriraRa(id: String) {
    setState { it.copy(showPriraRaNotProcessed = false) }
    if (playerController.isPlaying()) playerController.pause2() else playerController.resume()
}

/** The activity-scoped player view model the sheet acts through. */
fun MiniPlayerDialogFragment.playerViewModel(): PlayerViewModel = miniPlayerViewModel

/**
 * Hands a one-shot effect (PlayerEffect, ValueEffect) to the screen: it is put in the state's
 * dialog slot, which the screen reads and clears.
 */
fun PlayerViewModel.sendEffect(effect: Any) {
    setState { it.copy(dialog = effect) }
}

/** Whether the user has access to locked content: a subscribed profile. */
val FullPlayerUIState.hasAccess: Boolean
    get() = myProfile?.isSubscribed == true

/** The app logger, for debug lines. */
fun debugLogger(): app.main.AppLogger = app.main.AppLogger.instance

/** The message the server sent with a failed call (empty when none). */
val app.collector.ApiException.serverMessage: String
    get() = (this as Throwable).message.orEmpty()

/** Seeks the store's player to [millis]. */
fun app.player2.PlayerStore.seekTo(millis: Long) = seekTo2(millis)

/** The sheet's own full-player view model (the player details). */
fun MiniPlayerDialogFragment.detailsViewModel(): FullPlayerViewModel = homeViewModel

/** The player screen's analytics. */
val PlayerViewModel.analytics: app.playlist2.PlaylistAnalytics
    get() = playlistAnalytics

/** The analytics properties of the shown episode (none when no episode is shown). */
fun app.playlist2.PlaylistAnalytics.episodeProperties(episode: PlayerEpisode?): Map<String, Any?> =
    app.playlist2.PlaylistAnalytics.attributesOf(episode?.media)

/** The tracker behind the player analytics. */
class PlayerAnalyticsProvider(val tracker: app.analytics.AnalyticsTracker)

val app.playlist2.PlaylistAnalytics.provider: PlayerAnalyticsProvider
    get() = PlayerAnalyticsProvider(analytics.wrapped as app.analytics.AnalyticsTracker)

/** The chapters of the shown episode's media. */
fun PlayerEpisode.chapters(): List<app.home.model2.Chapter> =
    media.chapters.filterIsInstance<app.home.model2.Chapter>()

/** A link in the player's text: opened in the app that handles it (nothing when none does). */
fun MiniPlayerDialogFragment.onTextLinkClicked(url: String) {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
    try {
        startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        app.main.AppLogger.instance.debug("MiniPlayerDialogFragment", "no app opens $url")
    }
}

/** The analytics params of a shown episode's media. */
fun app.analytics2.AnalyticsHelper.forEpisode(episode: PlayerEpisode): Map<String, String> =
    toAnalyticsParams(episode.media)

/** The phone sign-in screen's crash/diagnostics log. */
val app.screens.PhoneAuthenticationViewModel.logger: app.analytics.CrashBackend
    get() = crashReportingService

/** Records [error] under [tag]. */
fun app.analytics.CrashBackend.recordException(tag: String, error: Throwable) = logException(tag, error)

/** The string resource of the message shown for a failed phone sign-in step. */
fun app.screens.PhoneAuthenticationViewModel.errorMessageRes(error: Throwable): Int = commonFailureMessage(error)

/** Hands a one-shot effect (a link to open) to the notifications screen through its delegated action. */
fun app.notifications5.NotificationsViewModel.sendEffect(effect: Any) {
    updateState { copy(delegateAction = app.events.UiEvent(effect)) }
}

/** Runs [task] in the view model's scope ([silent]: no progress shown). */
fun app.screens.PhoneAuthenticationViewModel.launchAction(silent: Boolean, task: suspend () -> Unit) {
    viewModelScope.launch { task() }
}

/** The transcript chunks of the shown episode, which the transcript search reads. */
fun PlayerEpisode.segments(): List<app.player3.FitChunkInfo> = scriptChunks

/** The scope the player's own work runs in (the store's scope, which outlives the screen). */
val PlayerViewModel.playerScope: Lazy<kotlinx.coroutines.CoroutineScope>
    get() = lazyOf(playerController.scope)

/** A phone number the user confirmed for verification: its country (dial code) and the number. */
data class PhoneNumberSelection(val country: app.screens.CountryInfo, val target: String)

/** The chapters of a media item (the chapter entries of its chapter list). */
fun app.home.model2.Episode.chapters(): List<app.home.model2.Chapter> =
    chapters.filterIsInstance<app.home.model2.Chapter>()

/** The playing time in milliseconds (the state keeps it in seconds). */
val FullPlayerUIState.currentTime: Long
    get() = (currentPlayingTime * 1000f).toLong()

/** The shown media's length in milliseconds (0 with none shown). */
val FullPlayerUIState.totalTime: Long
    get() = (playableMedia?.duration ?: 0) * 1000L

/** Hands availability notices (a locked part of the media) to the screen through the view model's channel. */
class AvailabilityDispatcher(private val viewModel: PlayerViewModel) {
    fun dispatch(state: app.home.request.AvailabilityState) {
        viewModel.availabilityChannel.trySend(state)
    }
}

val PlayerViewModel.dispatcher: AvailabilityDispatcher
    get() = AvailabilityDispatcher(this)
