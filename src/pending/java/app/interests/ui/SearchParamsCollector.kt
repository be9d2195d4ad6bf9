/*
 * Builds a cold flow that runs SendInteractionsLambda with the owner's comments source and the
 * given params, moved onto the content actions' dispatcher; nothing runs until the flow is
 * collected.
 */
package app.interests.ui

import data.comments.SendInteractionsLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchParamsCollector(private val owner: ItemFlow) {

    suspend operator fun invoke(params: List<Any?>): Flow<Any?> {
        val contentActions = owner.contentActions
        // The fetch runs on the use case's dispatcher
        return flow(SendInteractionsLambda(contentActions.commentsSource, params, null))
            .flowOn(contentActions.dispatcher)
    }
}
