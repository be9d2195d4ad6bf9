package datasource.auth

import java.io.IOException

/** A load refused by the auth layer; [reason] 2008 stops every retry. */
class AuthErrorException(
    @JvmField val reason: Int = DEFAULT_CODE,
    message: String? = "Auth error $reason",
    cause: Throwable? = null,
) : IOException(message, cause) {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
