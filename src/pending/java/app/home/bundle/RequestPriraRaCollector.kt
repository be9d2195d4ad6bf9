/*
 * Builds the flow that checks music-processing status for one episode. Failures go to
 * InitializerErrorHandler with the same repository and episode id, and the work runs on the
 * repository's IO dispatcher.
 */
package app.home.bundle

import app.data.music.CheckPriraRaStatusAction
import app.data.music.PriraRaRepository
import app.startup.InitializerErrorHandler
import app.usecase.RequestPriraRaUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RequestPriraRaCollector(
    private val useCase: RequestPriraRaUseCase,
    private val params: RequestPriraRaParams
) {
    suspend operator fun invoke(attempt: Int): Flow<*> {
        // Throws ClassCastException if the use case holds a repository of another type.
        val repository = useCase.repository as PriraRaRepository
        val episodeId = params.episodeId
        val checkStatus = CheckPriraRaStatusAction(repository, episodeId, null)
        val statusFlow = Pd.H0_2.B(flow(checkStatus), InitializerErrorHandler(repository, episodeId, null))
        // The returned flow is cold, so the status check does not run until it is collected.
        return statusFlow.flowOn(repository.ioDispatcher)
    }
}
