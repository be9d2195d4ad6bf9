package app.network.error

import app.network.NetworkMonitor
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * This class is used to add online and offline caching to HTTP requests.
 */
class CacheControlInterceptor(
    private val networkMonitor: NetworkMonitor
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()

    // PUT and POST requests are passed through unchanged.
    if (request.method == "PUT" || request.method == "POST") {
      return chain.proceed(request)
    }

    // When no connections, force cache to be used.
    if (!networkMonitor.hasValidatedNetwork()) {
      val builder = request.newBuilder()

      // FORCE_CACHE only allows a cached answer, so a cache miss comes back as a 504.
      builder.cacheControl(CacheControl.FORCE_CACHE)
      request = builder.build()
    }

    // Network state is checked again after the call, so later branches may see a different state
    // than the check above.
    var originalResponse = chain.proceed(request)

    // When no connections, check if the response if from a cache proxy to override the 203 code.
    if (originalResponse.code == 203 && !networkMonitor.hasValidatedNetwork()) {
      originalResponse = originalResponse.newBuilder().code(200).message("OK").build()
    }

    // When connected, a copy with "Cache-Control: no-cache" is built, but the response itself is returned unchanged.
    if (networkMonitor.hasValidatedNetwork()) {
      originalResponse
        .newBuilder()
        .header(CACHE_HEADER_KEY, CACHE_HEADER_VALUE)
        .build()

      return originalResponse
    }

    // When no connections, check if the response was unacceptable.
    if (originalResponse.code == 504 && originalResponse.cacheResponse == null && request.cacheControl.onlyIfCached) {
      throw IOException("504 Unsatisfiable Request")
    }

    return originalResponse
  }

  companion object {
    private const val CACHE_HEADER_KEY = "Cache-Control"
    private const val CACHE_HEADER_VALUE = "no-cache"
  }
}
