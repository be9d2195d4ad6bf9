package app.playback

import app.main.AppLogger

/** [logger] with a fixed [tag]: logger.withTag("X").d(message) logs message under X. */
internal class TaggedLogger(private val logger: AppLogger, private val tag: String) {
    fun d(message: String) = logger.debug(tag, message)
}

/** The logger under [tag] (the player service's interactor logs as "MediaServiceInterActor"). */
internal fun AppLogger.withTag(tag: String): TaggedLogger = TaggedLogger(this, tag)
