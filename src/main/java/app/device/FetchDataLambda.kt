/*
 * Sends the handle, wrapped in ProfileLookup, to the owner's remote checkUsername call and returns
 * the response's data.
 */
package app.device

import app.network.ProfileLookup

class FetchDataLambda(
    private val owner: UserProfileRepository,
    private val handle: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val response = owner.remoteDS.checkUsername(
            ProfileLookup(this.handle)
        )
        return response.data
    }
}
