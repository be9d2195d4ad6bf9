/*
 * Turns HTTP failures into the app's own error types. catchWithErrorCodes rethrows each upstream
 * failure after mapThrowable swaps it for a matching entry of codes. mapHttpException wraps 400
 * responses in LocalizedApiError. Both decode the error body with the shared json instance, log
 * decoding failures and fall back to the original throwable.
 */
package app.network

import app.network.error.HttpErrorResponse
import app.network.error.LegacyHttpErrorResponse
import com.telberia.podcast.modules.core.data.configureJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.serialization.json.Json
import pagination.LocalizedApiError

fun <T> Flow<T>.catchWithErrorCodes(
    codes: List<Http.httpErrorCode>
) : Flow<T> =
    catch { e ->
        throw e.mapThrowable(codes)
    }
val json = Json {
    with(this) { configureJson() }
}

/**
 * Throwables that are not we.o pass through unchanged. A body match on code or codeNumber wins
 * over a match on HTTP status. For example, a 404 with no body match returns the entry whose
 * statusCode is 404, and no match at all returns this.
 */
fun Throwable.mapThrowable(codes: List<Http.httpErrorCode>): Throwable {
    if (this !is we.o) return this
    return runCatching {
        val responseBody = this.response()?.errorBody()?.string()
        val parsed = responseBody?.let {
            json.decodeFromString<LegacyHttpErrorResponse>(it)?.data
        }

        val match = parsed?.let { api ->
            codes.firstOrNull { it.code == api.code || it.message == api.codeNumber }
        }

        match ?: codes.firstOrNull { it.statusCode == this.code() } ?: this
    }.logOnFailure("Error")
        .getOrElse { this }
}

fun Exception.mapHttpException(): Throwable {
    val expectedHttpErrorCodes = listOf(400)

    // Only status 400 is decoded; any other status or a null error body returns this unchanged.
    if (this is we.o && this.code() in expectedHttpErrorCodes) {
        return runCatching {
            val errorBody = this.response()?.errorBody()?.string()
            val parsed = errorBody?.let {
                json.decodeFromString<HttpErrorResponse>(it)
            }
            if (parsed != null) {
                LocalizedApiError(
                    code = parsed.statusCode,
                    throwable = this,
                    message = parsed.message
                )
            } else {
                this
            }
        }.logOnFailure("Error")
            .getOrElse { this }
    }

    return this
}
