package app.continuations

import app.home.model2.SectionItem
import app.json.MinimalUserProfile
import app.notifications3.toMinimalPlaylist
import app.notifications3.toMinimalPodcastEpisode
import app.notifications3.toMinimalUserProfile
import app.notifications3.toNotifyingProfile
import app.notifications4.MinimalPlaylist
import app.notifications4.MinimalPodcastEpisode
import app.notifications4.NotifyingProfile
import app.playback2.SleepMoodOption
import app.social.sync.toArticle
import app.social.sync.toAudioBook
import app.social.sync.toEpisode
import app.social.sync.toPlaylist
import app.sync3.SleepMoodTimerState
import app.ui4.UiUtils
import home.data.model.TimelineSectionItemResponse
import notifications.MinimalEpisodeResponse
import notifications.MinimalPlaylistResponse
import notifications.NotifyingProfileResponse
import user.UserResponse

/*
 * Mappers MappingCollector calls through the R8-merged holders (androidx.appcompat.app.b_2,
 * android.support.v4.media.session.e_2, UiUtils). A member of the holder, once present, takes
 * precedence.
 */

/** The media a home timeline event is about (episode, book, article or playlist); null: none, not shown. */
internal fun androidx.appcompat.app.b_2.V(response: TimelineSectionItemResponse): SectionItem? =
    response.episode?.toEpisode()
        ?: response.audioBook?.toAudioBook()
        ?: response.audioArticle?.toArticle()
        ?: response.playlist?.toPlaylist()

/** The episode a notification names, in its short form. */
internal fun androidx.appcompat.app.b_2.X(episode: MinimalEpisodeResponse): MinimalPodcastEpisode =
    episode.toMinimalPodcastEpisode()

/** The playlist a notification names, in its short form. */
internal fun androidx.appcompat.app.b_2.W(playlist: MinimalPlaylistResponse): MinimalPlaylist = playlist.toMinimalPlaylist()

/** The likers of a grouped notification, each with its own event and read state. */
internal fun androidx.appcompat.app.b_2.Y(profiles: List<NotifyingProfileResponse>): List<NotifyingProfile> =
    profiles.map { it.toNotifyingProfile() }

/** The user who mentioned the reader, in the short form mentions show. */
internal fun UiUtils.Companion.toSummaryModel(user: UserResponse): MinimalUserProfile = user.toMinimalUserProfile()

/** The sleep-timer option the player sheet marks as chosen for this timer state. */
internal fun android.support.v4.media.session.e_2.l0(state: SleepMoodTimerState): SleepMoodOption = state.option
