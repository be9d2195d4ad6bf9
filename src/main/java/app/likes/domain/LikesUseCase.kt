package app.likes.domain

import app.likes.LikesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Likes requests on the given dispatcher. variant is the binding's selector (SwitchingProvider3
 * binding 107 builds 0 and 1): 0 reads who liked the item, 1 whether the user liked it.
 */
class LikesUseCase(val repository: LikesRepository, val dispatcher: CoroutineDispatcher, val variant: Int) {
    operator fun invoke(id: String): Flow<Any> = when (variant) {
        IS_LIKED -> isLiked(id)
        else -> likers(id)
    }

    fun likers(id: String, limit: Int = PAGE_SIZE): Flow<List<Any?>> =
        flow { emit(repository.getLikes(id, limit).fans) }.flowOn(dispatcher)

    fun isLiked(id: String): Flow<Boolean> = flow { emit(repository.isLiked(id)) }.flowOn(dispatcher)

    companion object {
        const val IS_LIKED = 1
        const val PAGE_SIZE = 20
    }
}
