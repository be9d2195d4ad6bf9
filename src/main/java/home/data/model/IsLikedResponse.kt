package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of GET playlists/{playlist_id}/is-liked (PlaylistApi.isPlaylistLiked). */
@Serializable
@SerialName("com.telberia.podcast.modules.home.data.model.IsLikedResponse")
data class IsLikedResponse(
    @SerialName("is_liked") val isLiked: Boolean,
) {
    /** The hand-written serializer's constructor: seen is the presence mask of is_liked. */
    constructor(seen: Int, isLiked: Boolean) : this(isLiked)
}
