package app.timeline

import app.social.sync.TimelineApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The main screen's timeline counter: [repository]'s local source gives the number of timeline
 * items not seen yet, read on the repository's dispatcher. Invoking it gives that count as a flow
 * (one value per collection).
 */
class DateTimeProvider(
    val repository: UnseenCountRepository,
) {
    operator fun invoke(): Flow<Int?> =
        flow { emit(repository.localSource.unseenCount()) }.flowOn(repository.dispatcher)
}

/** Where an unseen count comes from, and the dispatcher it is read on. */
class UnseenCountRepository(
    val localSource: UnseenCountSource,
    val dispatcher: CoroutineDispatcher,
)

/** The number of items not seen yet; null when it is unknown. */
fun interface UnseenCountSource {
    suspend fun unseenCount(): Int?
}

/** The public timeline's unread count (timeline/public-timeline/unread-count). */
class PublicTimelineUnseenCount(
    private val api: TimelineApi,
) : UnseenCountSource {
    override suspend fun unseenCount(): Int? = api.getPublicUnreadCount().unreadCount
}
