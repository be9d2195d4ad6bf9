package pagination

/**
 * A 400 answer whose body carried a message meant for the user (mapHttpException): the first commit's
 * TelberiaLocalizedError (statusCode, cause, errorMessage, in the order mapHttpException passes them), which the
 * sign-in screens read as LocalizedError.
 */
fun LocalizedApiError(code: Int, throwable: Exception, message: String) = TelberiaLocalizedError(code, throwable, message)
