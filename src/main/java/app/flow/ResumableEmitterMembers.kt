package app.flow

import app.auth.AuthRepositoryImpl
import app.auth2.AuthService
import app.download2.DownloadState
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.MediaContentData
import app.home.model2.PodcastEpisode
import app.layout.ListScrollPosition
import app.player2.PlayerPreferences
import app.player2.PlayerStore
import app.player3.ContentState
import app.player3.EpisodeWithProperTrack
import app.player3.PlayProperEpisodeTrackParams
import app.podcast.ui2.isDownloaded
import app.timeline.model.TimelineFeed
import app.timeline2.toEpisode as timelineEpisode
import app.ui.helpers.UiHelpers

/*
 * Members the merged collector (ResumableEmitter) reads under the names of its compiled build.
 */

/** The store of a player controller is the controller itself (the app's PlayerStore). */
val PlayerStore.store: PlayerStore get() = this

/** The episode a track was picked for. */
val EpisodeWithProperTrack.episode: Episode get() = playableMedia

/** Where playback of the proper track resumes (ms). */
val PlayProperEpisodeTrackParams.track: Any? get() = lastTimeInMs

/** Stores the skip-silence setting. */
suspend fun PlayerPreferences.observeFeatureFlag(state: ContentState) = saveSkipSilenceState(state)

/** The auth backend of the login steps. */
val AuthRepositoryImpl.auth: AuthService get() = authService

/** Confirms the code sent to [email] ([url]: the confirm endpoint). */
suspend fun AuthService.createSession(url: String, email: String, code: String): Any? = verifyOtp(url, email, code)

/** Whether the episode is downloaded, so it plays without a connection. */
fun Episode.isAvailableOffline(): Boolean = isDownloaded(downloadStatus as? DownloadState)

/** The episode with its availability set. */
fun Episode.copy(isAvailable: Boolean): Episode = when (this) {
    is MediaContentData -> copy(available = isAvailable)
    is PodcastEpisode -> copy(mediaContentData = mediaContentData.copy(available = isAvailable))
    is AudioBook -> copy(mediaContentData = mediaContentData.copy(available = isAvailable))
    is Article -> copy(mediaContentData = mediaContentData.copy(available = isAvailable))
    else -> this
}

/** The first visible item's scroll offset. */
val ListScrollPosition.scrollOffset: ListScrollPosition.IntValue get() = offset

val ListScrollPosition.IntValue.value: Int get() = intValue()

/** Builds the playing-episode update of another episode. */
object PlayingEpisodeUpdates {
    fun withPlayableMedia(update: app.player3.PlayingEpisodeUpdate, media: Episode): app.player3.PlayingEpisodeUpdate =
        update.withPlayableMedia(media)
}

/** The id, types and content of an activity feed item (the profile state keeps the items untyped). */
internal val Any.id: String get() = (this as TimelineFeed).id
internal val Any.types: List<Any> get() = (this as TimelineFeed).types

/** The episode of a feed item's content. */
internal fun UiHelpers.toEpisode(): Episode? = timelineEpisode()

/** The profile's analytics, as the merged collector reaches them (tracker.analytics.eventTracker). */
class ProfileTracking(val analytics: Analytics) {
    class Analytics(val eventTracker: Any)
}

internal val UserActivityProfileViewModel.tracker: ProfileTracking
    get() = ProfileTracking(ProfileTracking.Analytics(analyticsTracker))
