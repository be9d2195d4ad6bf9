package followrequests

/**
 * What the user does with a pending follow request; [pathSegment] is the last segment of the
 * FollowRequestApi call (my/follow-requests/{id}/accept or .../decline).
 */
enum class FollowRequestAction(val pathSegment: String) {
    Accept("accept"),
    Decline("decline"),
}
