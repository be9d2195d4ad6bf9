/*
 * Turns an error-handler index into a log message for a failed preferences operation, then logs
 * the throwable under the preferences tag through the app logger.
 */
package app.storage

import app.articles.ArticleSerializerSource
import app.home.reference.PriraRaRequest
import app.services.AppServices
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences

// Index 0 only logs the error; every other index logs it and rethrows.
class PreferencesErrorLogger(
    private val preferences: NonSafeComplexPreferences,
    private val index: Int){
    /**
     * The message is logged before any rethrow, so the error is recorded even when the caller then
     * fails with it.
     */
    fun onError(e: Throwable) {
        when(index) {
            0 ->{
                // Index 0 uses the fixed message saveItem: true and returns normally, so the
                // caller carries on.
                AppServices.logger().errorWithThrowable(
                    preferences.TAG,
                    "saveItem: " + true,
                    e,
                )
            }
            1 ->{
                AppServices.logger().errorWithThrowable(
                    preferences.TAG,
                    "Something went wrong while fetching items of type ${PriraRaRequest::class} , check for items existence in the file or invalid type casting",
                    e
                )
                // Rethrowing passes the same throwable on after logging.
                throw e
            }
            2 ->{
                AppServices.logger().errorWithThrowable(
                    preferences.TAG,
                    "Something went wrong while fetching items of type ${ArticleSerializerSource::class} , check for items existence in the file or invalid type casting",
                    e
                )
                throw e
            }
            // Index 3 writes the same message as index 2.
            3 ->{
                AppServices.logger().errorWithThrowable(
                    preferences.TAG,
                    "Something went wrong while fetching items of type ${ArticleSerializerSource::class} , check for items existence in the file or invalid type casting",
                    e
                )
                throw e
            }
            else -> {
                // Any index outside 0 to 3, negative ones included, ends here and names HashMap in
                // its message.
                AppServices.logger().errorWithThrowable(
                    preferences.TAG,
                    "Something went wrong while fetching items of type ${HashMap::class} , check for items existence in the file or invalid type casting",
                    e
                )
                throw e
            }
        }
    }
}
