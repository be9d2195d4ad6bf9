package app.home.bundle

import app.common.usecase.BaseUseCase
import app.data.music.PriraRaRepository
import app.home.reference.PriraRaRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PriraRaUseCase(
    val repository: PriraRaRepository
) : BaseUseCase() {
    operator fun invoke(params: String): Flow<*> {
        val request = PriraRaRequest(params, null, false, 0, false)
        // The save runs on the repository's IO dispatcher, not the collector's context.
        return repository.localDataSource.saveRequest(request).flowOn(repository.ioDispatcher)
    }
}
