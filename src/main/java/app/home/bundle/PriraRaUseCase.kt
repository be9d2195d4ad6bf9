/*
 * Saves a new default PriraRaRequest for a params string to the repository's local data source.
 * The save runs on the repository's IO dispatcher. Three constructors differ only in how variant
 * is set, and invoke does not read variant.
 */
package app.home.bundle

import app.common.usecase.BaseUseCase
import app.data.music.PriraRaRepository
import app.home.reference.PriraRaRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PriraRaUseCase(
    val repository: PriraRaRepository
) : BaseUseCase() {
    /** Which of the merged music-removal use cases this instance is (the DI graph passes 0, 1 or 2). */
    var variant: Int = 0

    constructor(repository: PriraRaRepository, variant: Int) : this(repository) {
        this.variant = variant
    }

    constructor(repository: PriraRaRepository, dispatcher: CoroutineDispatcher, variant: Int) : this(repository, variant)

    operator fun invoke(params: String): Flow<*> {
        // A fresh request is built on each call, with only params taken from the caller and every
        // other field fixed.
        val request = PriraRaRequest(params, null, false, 0, false)
        // The returned flow is cold, so nothing is saved until it is collected.
        return repository.localDataSource.saveRequest(request).flowOn(repository.ioDispatcher)
    }
}
