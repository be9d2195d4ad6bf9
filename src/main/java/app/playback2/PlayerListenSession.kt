package app.playback2

import app.player2.PlayerStore

/** How far the playing episode's listen progress has been reported (position in ms). */
class ListenProgress {
    @Volatile
    var lastReportedPosition: Long = 0L
}

/**
 * The listen tracker bound to a player's lifetime (one of the store's player attachments): it keeps
 * the reported listen progress, which starts over when the player is released.
 */
class ListenTracker : PlayerStore.Attachment {
    val listenProgress = ListenProgress()

    override fun release() {
        listenProgress.lastReportedPosition = 0L
    }
}

/** A store's playback session: the listen tracker attached to its player (null when none is). */
class PlayerSession(val tracker: ListenTracker?)

val PlayerStore.session: PlayerSession
    get() = PlayerSession(playerHolder.attachments.filterIsInstance<ListenTracker>().firstOrNull())
