/*
 * Saves a list of items. execute passes the list and the search store to SaveItemsContinuation,
 * wraps the resulting flow in mode 12 and runs it in the given dispatcher.
 */
package app.actions

import app.content.MappedFlow
import podcast.search.SearchStore as BookAuthorDataResponse
import app.actions.SaveItemsContinuation
import app.ui4.PodcastComposables
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateItemsUseCase(
    val repository: BookAuthorDataResponse,
    val dispatcher: Td.d_2,
    kind: Int
) : PodcastComposables() {

    fun execute(list: List<Any?>): Flow<*> {
        return MappedFlow(flow(SaveItemsContinuation(list, repository, null)), 12).flowOn(dispatcher)
    }
}
