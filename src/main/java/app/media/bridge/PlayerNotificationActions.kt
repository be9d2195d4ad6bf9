package app.media.bridge

import androidx.media3.common.Player

/** Notification rewind action. */
fun Player.rewind() = seekBack()

/** Notification fast-forward action. */
fun Player.fastForward() = seekForward()

/** Notification stop action: removes the queued items. */
fun Player.clearItems() = clearMediaItems()
