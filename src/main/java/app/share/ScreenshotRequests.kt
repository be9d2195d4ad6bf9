package app.share

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The screenshot a share sheet asks for (the card's view and bounds, under the shared item's id),
 * for SocialShareController's share pipeline to capture; null while none is pending.
 */
class ScreenshotRequests {
    val requests: MutableStateFlow<ScreenshotRequest?> = MutableStateFlow(null)

    /** Replaces [expect] with [update] (compareAndSet); false when another request came first. */
    fun k(expect: ScreenshotRequest?, update: ScreenshotRequest?): Boolean = requests.compareAndSet(expect, update)
}
