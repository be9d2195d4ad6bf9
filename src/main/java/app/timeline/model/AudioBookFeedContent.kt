package app.timeline.model

/** A timeline feed's AudioBook content (AudioBookTimelineFeedContent). */
typealias AudioBookFeedContent = AudioBookTimelineFeedContent
