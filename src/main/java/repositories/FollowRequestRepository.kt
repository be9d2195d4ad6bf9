package repositories

/**
 * Pending follow requests (list, accept, decline): served by the notification repository through
 * its FollowRequestApi, which is what SwitchingProvider3 passes.
 */
typealias FollowRequestRepository = app.notifications3.NotificationRepository
