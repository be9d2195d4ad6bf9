/*
 * Sends a like or an unlike for one media item and emits the new liked state once. The request
 * runs on the given dispatcher, and only when the returned flow is collected.
 */
package app.episode

import api.social.BookmarkRequestBody
import api.social.BookmarkType
import api.social.LikesService
import app.home.model2.Article
import app.home.model2.AudioBook
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Likes and unlikes media through [service] on [dispatcher]; emits the new liked state. */
class LikeUseCase(val service: LikesService, val dispatcher: CoroutineDispatcher) {
    fun perform(params: LikeParams): Flow<Boolean> = flow {
        // Audiobooks and articles get their own types; every other Episode is sent as a podcast
        // episode.
        val type = when (params.media) {
            is AudioBook -> BookmarkType.AudioBook
            is Article -> BookmarkType.Article
            else -> BookmarkType.PodcastEpisode
        }
        val body = BookmarkRequestBody(params.media.id, type)
        // With isLiked false, likeEpisode runs and true is emitted. If the request throws, nothing
        // is emitted.
        if (params.isLiked) service.unlikeEpisode(body) else service.likeEpisode(body)
        emit(!params.isLiked)
    }.flowOn(dispatcher)
}
