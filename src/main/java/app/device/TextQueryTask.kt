/*
 * Sends a remote profile update carrying the given text as name.
 */
package app.device

import app.device.model.ProfileRequest

class TextQueryTask(val owner: UserProfileRepository, val text: String) {
    suspend fun run() = owner.remoteDS.updateProfile(ProfileRequest(name = text))
}
