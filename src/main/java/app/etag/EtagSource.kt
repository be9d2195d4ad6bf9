package app.etag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the ETag of a remote media file (HEAD request): the version identifier that tells whether a
 * downloaded copy is stale. Null when the server sends none or the request fails.
 */
class EtagSource(private val client: OkHttpClient) {
    suspend fun fetch(url: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(url).head().build()).execute().use { response ->
                if (response.isSuccessful) response.header("ETag") else null
            }
        }.getOrNull()
    }
}
