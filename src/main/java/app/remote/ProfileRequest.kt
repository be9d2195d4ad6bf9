package app.remote

/**
 * The profile form's fields that the profile screen saves (name, handle, last name, visibility), in the order
 * UserProfileRepository.updateProfile(form) passes them; ProfileApi.updateProfile(this) sends them as the
 * PUT profile body and returns the profile as the server then has it.
 */
data class ProfileRequest(
    val name: String?,
    val userHandle: String?,
    val lastName: String?,
    val isPublic: Boolean?,
)
