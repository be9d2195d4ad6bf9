package app.playback

import app.media.MediaAdapter

/** The player role's delegate (the adapter's target, a PlayerStore), for any MediaAdapter build. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val MediaAdapter.delegate: Any? get() = target
