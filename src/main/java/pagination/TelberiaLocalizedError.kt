/*
 * API exception that carries a status code, a message and an optional cause. Its equality and
 * hashing are based on those three values rather than on identity.
 */
package pagination

import app.collector.ApiException

class TelberiaLocalizedError(
    val statusCode: Int,
    override val cause: Exception?,
    val errorMessage: String,
) : ApiException("", "", statusCode, cause) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelberiaLocalizedError) return false
        // Only these three fields are compared, and no field of the parent is checked.
        return statusCode == other.statusCode &&
            errorMessage == other.errorMessage &&
            cause == other.cause
    }

    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = result * 31 + errorMessage.hashCode()
        // A null cause adds 0, which matches equals treating two null causes as equal.
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TelberiaLocalizedError(statusCode=$statusCode, errorMessage=$errorMessage, cause=$cause)"
    }
}
