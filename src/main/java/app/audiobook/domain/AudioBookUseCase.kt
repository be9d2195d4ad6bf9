package app.audiobook.domain

import app.audiobook.AudioBookFollowRequestBody
import app.audiobook.AudioBookRepository
import home.data.model.AudioBookResponse
import home.data.model.BookAuthorWrapperResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Audiobook requests of the audiobook API on the given dispatcher. variant is the binding's
 * selector (SwitchingProvider3 builds it with 4 and 3): 3 reads the followed audiobooks, any other
 * value loads one audiobook's details; the other requests are the same for every variant.
 */
class AudioBookUseCase(
    val repository: AudioBookRepository,
    val dispatcher: CoroutineDispatcher,
    val variant: Int,
) {
    /** The details of the audiobook with this id, or for variant 3 the first page of followed ones. */
    operator fun invoke(id: String): Flow<Any> = when (variant) {
        FOLLOWED -> followed(0)
        else -> details(id)
    }

    fun details(id: String): Flow<AudioBookResponse> =
        flow { emit(repository.remoteDataSource.getAudiobook(id)) }.flowOn(dispatcher)

    fun followed(page: Int, limit: Int = PAGE_SIZE): Flow<List<AudioBookResponse>> =
        flow { emit(repository.remoteDataSource.getFollowedAudiobooks(page, limit).data) }.flowOn(dispatcher)

    /** Follows or unfollows; emits the new follow state once the request succeeded. */
    fun follow(id: String, follow: Boolean): Flow<Boolean> = flow {
        val body = AudioBookFollowRequestBody(listOf(id))
        if (follow) repository.remoteDataSource.followAudiobook(body) else repository.remoteDataSource.unfollowAudiobook(body)
        emit(follow)
    }.flowOn(dispatcher)

    fun author(authorId: String): Flow<BookAuthorWrapperResponse> =
        flow { emit(repository.remoteDataSource.getAuthor(authorId)) }.flowOn(dispatcher)

    companion object {
        const val FOLLOWED = 3
        const val PAGE_SIZE = 20
    }
}
