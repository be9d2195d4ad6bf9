package app.logging

import app.services.AppServices

/** Error logging under a fixed tag (the player's failure handlers log this way). */
object LogHelper {
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {
        AppServices.logger().errorWithThrowable(tag, message, error)
    }
}
