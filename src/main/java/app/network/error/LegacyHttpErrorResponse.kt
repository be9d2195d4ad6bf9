package app.network.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Legacy message response error.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.core.data.remote.LegacyTelberiaHttpErrorResponse")
data class LegacyHttpErrorResponse(

    val data: ResponseData? = null,
    val status: String? = null,
) {
    /**
     * The output names LegacyTelberiaHttpErrorResponse, the last segment of the serial name, not
     * this class's name.
     */
    override fun toString(): String = "LegacyTelberiaHttpErrorResponse(data=$data, status=$status)"
}
