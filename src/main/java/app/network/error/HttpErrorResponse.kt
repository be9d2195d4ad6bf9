/*
 * Serializable status code and message pair exposed as Java fields; toString prints both under a
 * fixed label.
 */
package app.network.error

import kotlinx.serialization.Serializable

@Serializable
data class HttpErrorResponse(
    @JvmField
    val statusCode: Int,
    @JvmField
    val message: String) {

    override fun toString(): String = "TelberiaHttpErrorResponse(statusCode=$statusCode, message=$message)"
}
