package app.network.error

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API's request interceptor (its callers name it by the merged class name it had): every request
 * goes out with the signed-in user's ID token as "authorization: Bearer <token>" plus the headers of the
 * current request config. [dependencies] supplies the token and the config (see ContentFetchCoroutine and
 * TokenFetchCoroutine for how each is read).
 */
class ActivityComponentImpl(val dependencies: RequestDependencies) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking { ContentFetchCoroutine(this@ActivityComponentImpl, chain).fetch() }

    /** Sends the request on with the token (when there is one) and the config's headers. */
    suspend fun proceed(chain: Interceptor.Chain, config: RequestConfig?): Response {
        val builder = chain.request().newBuilder()
        val token = runCatching { TokenFetchCoroutine(this).fetch() }.getOrNull()
        if (!token.isNullOrEmpty()) builder.header("authorization", "Bearer $token")
        config?.headers?.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
