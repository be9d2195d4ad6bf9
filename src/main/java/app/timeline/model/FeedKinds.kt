package app.timeline.model

/** A timeline event that is a comment on an item (the backend's "kind"). */
const val FEED_KIND_COMMENT = "comment"

/** A timeline event that mentions users or podcasts. */
const val FEED_KIND_MENTION = "mention"
