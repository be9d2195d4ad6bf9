/*
 * For each stored token-to-user record, this re-registers the token remotely, removes the
 * FCM_TO_UID_KEY preference, and emits the removal's first result. If registration fails, the
 * removal is skipped.
 */
package app.notifications

import auth.model.FCMToUserIDDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class CloudMessagingTokenCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: CloudMessagingRepository,
) : FlowCollector<FCMToUserIDDTO> {
    override suspend fun emit(value: FCMToUserIDDTO) {
        repository.remoteDS.registerToken(RegisterTokenBody(value.token))
        val removed =
            repository.userLocalDS.preferences.removeItem("FCM_TO_UID_KEY").first()
        downstream.emit(removed)
    }
}
