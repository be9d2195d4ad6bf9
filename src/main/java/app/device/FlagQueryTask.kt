/*
 * Sends a remote profile update carrying the given flag as receiveMarketingSms.
 */
package app.device

import app.device.model.ProfileRequest

class FlagQueryTask(val owner: UserProfileRepository, val enabled: Boolean) {
    suspend fun run() = owner.remoteDS.updateProfile(ProfileRequest(receiveMarketingSms = enabled))
}
