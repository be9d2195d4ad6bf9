/*
 * Replaces the remote interests with the interaction strings given at construction, using one
 * update call.
 */
package data.comments

import app.model.InterestsRequestBody

class SendInteractionsLambda(private val source: CommentsSource, private val interactions: List<String>) {
    suspend operator fun invoke() {
        source.remoteDS.updateMyInterests(InterestsRequestBody(interactions))
    }
}
