/*
 * Failure listener for link generation: it logs the exception under the DynamicLinkGenerator tag
 * and then forwards it to callback.
 */
package app.deeplink

import app.main.AppLogger
import app.tasks.FailureCallback
import app.services.AppServices
import com.google.android.gms.tasks.OnFailureListener

class DynamicLinkFailureListener(
    val callback: (Exception) -> Unit
) : OnFailureListener, FailureCallback {

    override fun onFailure(exception: Exception) {
        AppLogger.logger
        AppServices.loggerInstance()
        AppLogger.error("DynamicLinkGenerator", "generateDynamicLink: $exception")
        // This runs after logging, so the error is recorded even if callback throws.
        callback(exception)
    }
}
