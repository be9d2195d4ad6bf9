package snapshot

import app.bridge.ScreenCapturer
import app.main.AppLogger

/** Logs each stored capture of the share flow. */
class CaptureResultHandler(
    @Suppress("UNUSED_PARAMETER") capturer: ScreenCapturer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        AppLogger.d("SocialShareController", "capture stored: $result")
    }
}
