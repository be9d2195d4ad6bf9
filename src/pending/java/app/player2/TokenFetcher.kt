/*
 * Returns the first value of the token flow from the holder's repository, which must be an
 * AuthRepository.
 */
package app.player2

import app.auth2.AuthHolder
import app.auth3.AuthRepository
import app.common.flow.FlowUtils

class TokenFetcher(private val holder: AuthHolder) {
    suspend fun fetch(): Any? {
        return FlowUtils.first((holder.repository as AuthRepository).getToken())
    }
}
