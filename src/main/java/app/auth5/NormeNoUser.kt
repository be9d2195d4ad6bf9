/*
 * Id, email and phone number are non-null, while the other four fields are nullable.
 */
package app.auth5

data class NormeNoUser(
    val id: String,
    val email: String,
    val phoneNumber: String,
    val imgUrl: String?,
    val username: String?,
    val lastName: String?,
    val firstName: String?
)
