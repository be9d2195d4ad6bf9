/*
 * Plain data for a profile edit form, with its validation state and optional username.
 */
package app.json

data class UpdateUserProfileForm(
    val id: String,
    val name: String,
    val lastName: String,
    val imageUrl: String?,
    val userHandle: String?,
    val isPublic: Boolean,
    val validation: FormValidation,
    val username: String? = null,
)
