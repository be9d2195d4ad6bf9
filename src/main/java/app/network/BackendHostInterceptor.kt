package app.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the calls that name the sign-in host by an absolute URL (AuthService's @Url calls:
 * `https://api.subscriptions[.studio].example/login/...`) to the configured backend instead, keeping
 * their path and query: the same base URL the Retrofit of the DI graph uses (system property
 * podcast.api.url). Every other request passes unchanged.
 */
class BackendHostInterceptor(baseUrl: String) : Interceptor {
    private val base: HttpUrl = baseUrl.toHttpUrl()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (!SIGN_IN_HOST.matches(url.host)) return chain.proceed(request)
        val target = base.newBuilder()
            .encodedPath(base.encodedPath.trimEnd('/') + "/" + url.encodedPath.trimStart('/'))
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(target).build())
    }

    companion object {
        /** api.subscriptions.example and its sub-hosts (api.subscriptions.studio.example). */
        val SIGN_IN_HOST = Regex("""api\.subscriptions(\.[A-Za-z0-9-]+)*\.example""")
    }
}
