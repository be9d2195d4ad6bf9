package pagination

/**
 * A 400 answer whose body carried a message meant for the user (mapHttpException): code is the
 * body's statusCode, throwable the HttpException it replaces.
 */
class LocalizedApiError(
    val code: Int,
    val throwable: Throwable,
    override val message: String,
) : Exception(message, throwable)
