package app.network

/**
 * Expected HTTP failures a caller of catchWithErrorCodes / mapThrowable can name: an entry matches
 * a failed call by the backend error code (code), by the error code number (message) or by the
 * HTTP status (statusCode), and is then thrown in place of the HttpException.
 */
object Http {
    open class httpErrorCode(
        val code: String? = null,
        override val message: String? = null,
        val statusCode: Int? = null,
    ) : Exception(message)
}
