package importing

/**
 * Decides whether a new user is sent to importing subscriptions; [logTag] tags its log lines.
 */
interface ImportSubscriptionsChecker {
    val logTag: String
}
