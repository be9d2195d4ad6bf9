package app.net

import android.os.Build

/**
 * Headers the app sends with its own requests. The User-Agent is the platform's HTTP agent
 * (the first commit does not say how the app built its own string).
 */
object AppHeaders {
    @JvmStatic
    val userAgent: String
        get() = System.getProperty("http.agent") ?: "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}"
}
