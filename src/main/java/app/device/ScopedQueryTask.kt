/*
 * Sends a remote profile update carrying the given text as email.
 */
package app.device

import app.device.model.ProfileRequest

class ScopedQueryTask(val owner: UserProfileRepository, val text: String) {
    suspend fun run() = owner.remoteDS.updateProfile(ProfileRequest(email = text))
}
