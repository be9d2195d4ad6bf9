package A6

import app.feature.ScrollDefaults

/**
 * The library pager's nested-scroll test (kind 11): given a scroll's vertical delta, whether the content is pulled
 * back down (towards the top) past [ScrollDefaults.threshold], which shows the hidden tab row again.
 */
class ScrollCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? = when (kind) {
        11 -> (delta as Float) > ScrollDefaults.threshold
        else -> throw IllegalArgumentException("ScrollCallback kind $kind")
    }
}
