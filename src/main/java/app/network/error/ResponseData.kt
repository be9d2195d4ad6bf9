package app.network.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "data" of a legacy error body (LegacyHttpErrorResponse): the backend error code and its
 * number, which mapThrowable matches against Http.httpErrorCode.code and .message.
 */
@Serializable
data class ResponseData(
    val code: String? = null,
    @SerialName("code_number") val codeNumber: String? = null,
    val message: String? = null,
)
