/*
 * Copies the form's name, handle, last name and public flag into a ProfileRequest. It sends the
 * request through the repository's remote source and returns the profile the call gives back.
 */
package app.device

import app.json.UpdateUserProfileForm
import app.json.UserProfile
import app.remote.ProfileRequest

suspend fun UserProfileRepository.updateProfile(profile: UpdateUserProfileForm): UserProfile {
	return remoteDS.updateProfile(ProfileRequest(profile.name, profile.userHandle, profile.lastName, profile.isPublic))
}
