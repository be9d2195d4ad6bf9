package app.auth.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/** The multi-auth status in a sign-in response: {"success": true}. */
@Serializable(with = AuthStatusSerializer::class)
data class AuthStatus(val success: Boolean) {

    /** The session check's answer: the session is valid when the backend says success. */
    val isValid: Boolean get() = success

    /** The decoder's constructor: seen1 is the mask of the fields read; "success" is required. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seen1: Int, success: Boolean) : this(success) {
        if (seen1 and 1 == 0) throw MissingFieldException("success", AuthStatusSerializer.descriptor.serialName)
    }
}
