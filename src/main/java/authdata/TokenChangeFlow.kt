package authdata

import auth.model.FCMToUserIDDTO
import flowops.collectAny
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each stored messaging-token record, whether it no longer matches [token] for
 * [userId] (true: the token must be registered again). The record is the stored FCMToUserIDDTO
 * (FCM_TO_UID_KEY, as the first commit's ResumableEmitter kind 1 compares it), a token-to-user map,
 * a (token, user) pair, or the bare token.
 */
class TokenChangeFlow(private val upstream: Any, private val token: String, private val userId: String) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collectAny(upstream) { stored ->
            val changed = when (stored) {
                is FCMToUserIDDTO -> stored.token != token || stored.userID != userId
                is Map<*, *> -> stored[token] != userId
                is Pair<*, *> -> stored != Pair(token, userId)
                null -> true
                else -> stored.toString() != token
            }
            collector.emit(changed)
        }
    }
}
