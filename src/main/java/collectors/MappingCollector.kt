package collectors

import app.playlist.model.PlaylistWithNotificationFlagResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The R8-merged map step that IndexedFlowAdapter wraps around its downstream collector (kinds 11 and
 * 20 to 28); [kind] picks how each value is mapped before it is emitted to [downstream]:
 * - 23: the subscribed playlists' notification settings (FetchAllCall, GET my/notifications/playlists)
 *   as the ids of those with notifications on; FollowedFlagMapper(0) then marks the followed playlists with them.
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            23 -> downstream.emit((value as List<*>).map { it as PlaylistWithNotificationFlagResponse }.filter { it.isNotificationsEnabled }.map { it.playlistId })
            // Kinds 11, 20 to 22 and 24 to 28 have no caller that reaches them: the value passes on unchanged.
            else -> downstream.emit(value)
        }
    }
}
