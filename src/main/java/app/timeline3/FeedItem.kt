package app.timeline3

import androidx.annotation.DrawableRes

/**
 * The kind of a timeline feed (TimelineFeedUIModel.type): the icon drawn beside the feed and the
 * kind's number.
 */
abstract class FeedItem(
    @DrawableRes val iconRes: Int,
    val kind: Int,
)
