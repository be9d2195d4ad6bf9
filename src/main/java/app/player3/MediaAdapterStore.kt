package app.player3

import app.media.MediaAdapter

/** The player role's store (the adapter's target, a PlayerStore), for any MediaAdapter build. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val MediaAdapter.store: Any? get() = target
