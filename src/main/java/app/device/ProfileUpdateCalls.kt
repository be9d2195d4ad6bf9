package app.device

import app.json.UserProfile
import app.remote.ProfileRequest as ProfileFormRequest

/**
 * Saves the profile form: PUT profile with the form's name, handle (as username), last name and visibility, then
 * reads the profile back from the server (users/my/v3) and returns it.
 */
suspend fun ProfileApi.updateProfile(request: ProfileFormRequest): UserProfile {
    updateProfile(
        app.device.model.ProfileRequest(
            name = request.name,
            username = request.userHandle,
            lastName = request.lastName,
            isPublic = request.isPublic,
        )
    )
    return loadSubscriptionStatusAndProfile().toUserProfile()
}
