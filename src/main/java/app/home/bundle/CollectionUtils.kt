package app.home.bundle

import app.data.music.CheckPriraRaStatusAction
import app.data.music.PriraRaRepository
import app.follow2.FollowActionHandler
import app.home.reference.PriraRaRequest
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The per-tick step of PriraRaSync's ticker (taken latest-only): each tick asks the separate-vocals
 * API of [owner]'s repository (its music-removal constructor: primary holds the PriraRaRepository)
 * for the removal status of [params]' episode, saves the request it maps to, and emits that
 * PriraRaRequest. The request runs on the repository's IO dispatcher.
 */
class CollectionUtils(
    private val owner: FollowActionHandler,
    private val params: RequestPriraRaParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(tick: Any?): Any? {
        val repository = owner.primary as PriraRaRepository
        val episodeId = params.episodeId
        val status: Flow<PriraRaRequest> = flow {
            val response = CheckPriraRaStatusAction(repository, episodeId)()
            // A finished removal counts as done; an unfinished one is done only once it has a URL.
            val isDone = if (!response.isDoneProcessing) !response.url.isNullOrBlank() else true
            // Whole minutes left, rounded up (61 s gives 2), as the minute countdown counts them.
            val minutesLeft = ceil(response.timeToFinish / 60.0).toInt()
            val request = PriraRaRequest(episodeId, response.url, isDone, minutesLeft, true)
            repository.localDataSource.saveRequest(request).collect()
            emit(request)
        }
        return status.flowOn(repository.ioDispatcher)
    }
}
