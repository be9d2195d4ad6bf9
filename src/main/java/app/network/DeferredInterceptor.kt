package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor built on its first request. The DI graph's OkHttp client adds the auth header
 * interceptor through it: that interceptor reads the auth repository, and the auth repository is
 * built over a service of the same Retrofit, so it can only be looked up once the client exists.
 */
class DeferredInterceptor(create: () -> Interceptor) : Interceptor {
    private val delegate by lazy(create)

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
