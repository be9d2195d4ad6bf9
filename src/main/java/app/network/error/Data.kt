/*
 * Holds a serializable pair of nullable strings, code and codeNumber.
 */
package app.network.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so with default settings decoding needs both keys, though either
 * may be null.
 */
@Serializable
@SerialName("com.example.podcast.modules.core.data.remote.Data")
data class Data(
    @SerialName("code") val code: String?,
    @SerialName("codeNumber") val codeNumber: String?
)
