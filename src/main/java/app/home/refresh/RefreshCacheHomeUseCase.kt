package app.home.refresh

import app.home.sections.HomeSectionsRepository
import home.data.model.LiteSectionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Refreshes the home screen's cache (AppComponent.refreshCacheHomeUseCase): fetches the home
 * sections again, which clears the cached section contents, on the given dispatcher.
 */
class RefreshCacheHomeUseCase(val repository: HomeSectionsRepository, val dispatcher: CoroutineDispatcher) {
    /** Emits the first page of the refreshed sections. */
    operator fun invoke(): Flow<List<LiteSectionResponse>> = flow { emit(repository.refreshHomeSections()) }.flowOn(dispatcher)
}
