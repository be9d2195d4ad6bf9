package collectors

import app.home.model2.Playlist
import app.playlist.model.PlaylistWithNotificationFlagResponse
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * The R8-merged map step that IndexedFlowAdapter wraps around its downstream collector (kinds 11 and
 * 20 to 28); [kind] picks how each value is mapped before it is emitted to [downstream]:
 * - 23: the subscribed playlists' notification settings (FetchAllCall, GET my/notifications/playlists)
 *   as app playlists carrying their notification flag; FollowedFlagMapper(0) then marks the followed ones.
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            23 -> downstream.emit((value as List<*>).map { (it as PlaylistWithNotificationFlagResponse).toPlaylist() })
            // Kinds 11, 20 to 22 and 24 to 28 have no caller that reaches them: the value passes on unchanged.
            else -> downstream.emit(value)
        }
    }

    /** Only id, name, image and the notification flag come with the answer; the rest is empty. */
    private fun PlaylistWithNotificationFlagResponse.toPlaylist(): Playlist = Playlist(
        id = playlistId,
        name = name,
        description = "",
        image = avatarUrl ?: "",
        type = SectionType.Playlist,
        episodes = emptyList(),
        episodesCount = 0,
        durationInMinutes = 0,
        subtitle = null,
        isSubscribed = false,
        isPublic = false,
        isExplicit = false,
        author = null,
        websiteUrl = null,
        releasePeriod = null,
        releaseDay = null,
        crewText = null,
        tagsList = null,
        rank = null,
        badge = null,
        isDownloadable = false,
        downloadStatus = null,
        lastUpdatedAt = null,
        isNotificationEnabled = isNotificationsEnabled,
    )
}
