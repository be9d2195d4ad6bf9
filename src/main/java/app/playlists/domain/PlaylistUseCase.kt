package app.playlists.domain

import app.playlists.PlaylistRepository
import home.data.model.PlaylistResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Playlist requests on the given dispatcher. variant is the binding's selector (SwitchingProvider3
 * builds it with 1 and 0): 0 loads the suggested playlists, any other value one playlist by id.
 */
class PlaylistUseCase(
    val repository: PlaylistRepository,
    val dispatcher: CoroutineDispatcher,
    val variant: Int,
) {
    /** The playlist with the given id (the suggestions for variant 0, where the id is not read). */
    operator fun invoke(id: String): Flow<Any> = when (variant) {
        0 -> suggestions()
        else -> playlist(id)
    }

    fun playlist(id: String): Flow<PlaylistResponse> = flow { emit(repository.getPlaylist(id)) }.flowOn(dispatcher)

    fun suggestions(): Flow<List<PlaylistResponse>> = flow { emit(repository.getSuggestedPlaylists()) }.flowOn(dispatcher)

    fun follow(id: String, follow: Boolean): Flow<Boolean> =
        flow { repository.setFollowed(id, follow); emit(follow) }.flowOn(dispatcher)

    fun like(id: String, like: Boolean): Flow<Boolean> =
        flow { repository.setLiked(id, like); emit(like) }.flowOn(dispatcher)
}
