package session

import androidx.media3.session.MediaSession

/**
 * The media session callback PlayerNotificationService's session is built with: MediaSession.Builder's
 * default callback (every request handled by MediaSession.Callback's default behaviour). [kind] is
 * the R8-merged class's case (19).
 */
class SessionCallback(@JvmField val kind: Int) : MediaSession.Callback
