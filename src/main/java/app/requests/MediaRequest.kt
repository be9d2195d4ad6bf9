package app.requests

/** What FollowActionHandler.observe follows: the kind of item ([type]) and which one ([target]). */
data class MediaRequest(val type: MediaRequestType, val target: MediaTarget)

/** The kinds in ordinal order: 0 an episode, 1 a podcast, 2 a playlist. */
enum class MediaRequestType { EPISODE, PODCAST, PLAYLIST }

/** The followed item: [cached] = the stored copy is current, so it is observed without a refresh first. */
data class MediaTarget(val id: String, val cached: Boolean)
