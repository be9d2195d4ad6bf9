package app.timeline.model

/**
 * Which timeline a list shows: FOLLOWING pages the user's own timeline by cursor
 * (timeline/my/v4), ALL pages the public timeline by offset (timeline/public-timeline/v2).
 */
enum class TimelineType {
    FOLLOWING,
    ALL,
}
