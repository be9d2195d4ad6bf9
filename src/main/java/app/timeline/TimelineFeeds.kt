/*
 * Wraps a list of feed items of unspecified element type.
 */
package app.timeline

data class TimelineFeeds(
        val feeds: List<*>
    )
