package app.network.error

import C.C_2
import app.http.B_2
import app.http.G_2
import app.http.u_2
import app.featureflags.ContentRegistry
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Interceptor that adds the feature flags to the headers for every request.
 */
class FeatureFlagsInterceptor(private val featureFlags: ContentRegistry) : u_2 {

    /**
     * The entries are re-encoded on every request, so each call carries the flags as they are at
     * that moment.
     */
    override fun intercept(chain: C_2): G_2 {
        val builder = (chain.request() as B_2).newBuilder()
        // The whole entry list goes out as one JSON string in a single "Feature-Flags" header.
        builder.header("Feature-Flags", Json.encodeToString(featureFlags.getEntries()))
        return chain.proceed(builder.build())
    }
}
