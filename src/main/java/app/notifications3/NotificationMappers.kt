package app.notifications3

import app.json.MinimalUserProfile
import app.json.UserProfile
import app.notifications4.EpisodeReadyToListenNotification
import app.notifications4.Event
import app.notifications4.MentionInEpisodeComment
import app.notifications4.MentionInPlaylistComment
import app.notifications4.MinimalPlaylist
import app.notifications4.MinimalPodcastEpisode
import app.notifications4.NewCommentLikeNotification
import app.notifications4.NewFollowerNotification
import app.notifications4.NewPlaylistCommentLikeNotification
import app.notifications4.Notification2
import app.notifications4.NotificationType
import app.notifications4.NotifyingProfile
import app.home.model2.EarlyAccessAvailability
import app.home.model2.ExclusiveAvailability
import notifications.FollowerResponse
import notifications.MinimalEpisodeResponse
import notifications.MinimalPlaylistResponse
import notifications.NotificationResponseItem
import notifications.NotifyingProfileResponse
import user.UserResponse

/**
 * A notification of the API as the notifications screen shows it; null for a type the screen does
 * not show or one that lacks the fields its type needs (UnsupportedNotificationReporter reports
 * those). The type names are those of the backend (new_user_follow, mention_in_comment, ...).
 */
fun NotificationResponseItem.toNotification2(): Notification2? {
    val profiles = notifyingProfiles
    val content: NotificationType = when {
        type == "new_user_follow" && follower != null -> NewFollowerNotification(follower.toUserProfile())
        type == "episode_music_removal_completion" && episode != null ->
            EpisodeReadyToListenNotification(episode.toMinimalPodcastEpisode())
        // A mention with both an episode and a playlist counts as an episode mention.
        type == "mention_in_comment" && mentioner != null && event != null && episode != null ->
            MentionInEpisodeComment(mentioner.toMinimalUserProfile(), Event(event.eventId, event.content), episode.toMinimalPodcastEpisode())
        type == "mention_in_comment" && mentioner != null && event != null && playlist != null ->
            MentionInPlaylistComment(mentioner.toMinimalUserProfile(), Event(event.eventId, event.content), playlist.toMinimalPlaylist())
        // Grouped likes take the liked comment's event from the first liker.
        type == "new_comment_like_grouped" && episode != null && !profiles.isNullOrEmpty() ->
            NewCommentLikeNotification(profiles.map { it.toNotifyingProfile() }, profiles.first().toEvent(), episode.toMinimalPodcastEpisode())
        type == "new_playlist_comment_like_grouped" && playlist != null && !profiles.isNullOrEmpty() ->
            NewPlaylistCommentLikeNotification(profiles.map { it.toNotifyingProfile() }, profiles.first().toEvent(), playlist.toMinimalPlaylist())
        else -> return null
    }
    return Notification2(
        notificationId = notificationId ?: profiles?.joinToString(",") { it.notificationId } ?: "",
        // A grouped notification without its own flag is read once its first liker's entry is.
        isRead = isRead ?: (profiles?.firstOrNull()?.isRead ?: false),
        number = number ?: profiles?.size ?: 0,
        createdAt = createdAt,
        notificationContent = content,
    )
}

/** A user of the API in the short form lists and mentions show; the handle is the username. */
fun UserResponse.toMinimalUserProfile(): MinimalUserProfile =
    MinimalUserProfile(id, name ?: username ?: "", image, username, hasVerifiedBadge == true)

/** Fields the follower response lacks are empty, zero or false; the name doubles as translated name. */
fun FollowerResponse.toUserProfile(): UserProfile =
    UserProfile(id, name, null, null, null, name, imgUrl, false, false, isFollowed, 0, 0, false)

fun MinimalEpisodeResponse.toMinimalPodcastEpisode(): MinimalPodcastEpisode =
    MinimalPodcastEpisode(
        id = episodeId,
        title = name,
        releaseDate = releaseDate,
        duration = duration,
        image = avatarUrl,
        podcastName = podcastName,
        isQueued = false,
        isNextToPlay = false,
        playableMediaPremiumType = when (exclusivityType) {
            "early_access" -> EarlyAccessAvailability
            "exclusive" -> ExclusiveAvailability
            else -> null
        },
    )

/** The colour comes as "#RRGGBB" (or "#AARRGGBB"); an unreadable one is left null. */
fun MinimalPlaylistResponse.toMinimalPlaylist(): MinimalPlaylist =
    MinimalPlaylist(
        playlistId = playlistId,
        name = name,
        avatarUrl = avatarUrl,
        color = bgColor.removePrefix("#").let { hex ->
            when (hex.length) {
                6 -> hex.toLongOrNull(16)?.let { (it or 0xFF000000L).toInt() }
                8 -> hex.toLongOrNull(16)?.toInt()
                else -> null
            }
        },
        episodesCount = episodesCount,
        bigImage = bigImage,
    )

fun NotifyingProfileResponse.toEvent(): Event = Event(eventId, content)

fun NotifyingProfileResponse.toNotifyingProfile(): NotifyingProfile =
    NotifyingProfile(
        notificationId = notificationId,
        isRead = isRead,
        createdAt = createdAt,
        userProfile = MinimalUserProfile(profileId, name, imgUrl, null, false),
        event = toEvent(),
    )
