package app.share

import app.broadcast.BroadcastConfig

/**
 * The share targets by share type ("Facebook", "Instagram", ...): how SocialShareLaunch builds and
 * sends the intent for each. A type without an entry takes the controller's default handler.
 */
class ShareHandlers(private val byType: Map<String, BroadcastConfig>) {
    operator fun get(shareType: String): BroadcastConfig? = byType[shareType]
}
