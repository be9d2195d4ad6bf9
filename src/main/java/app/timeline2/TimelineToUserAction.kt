package app.timeline2

/** Timeline to a user's profile (action_timelineFeedsFragment_to_userIdentityFragment). */
typealias TimelineToUserAction = UserIdentityAction
