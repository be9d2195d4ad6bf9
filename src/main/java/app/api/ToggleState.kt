package app.api

import app.home.model2.Episode

/** A subscribe/unsubscribe toggle of [episode]: [subscribe] true bookmarks it, false looks it up to remove. */
data class ToggleState(@JvmField val subscribe: Boolean, @JvmField val episode: Episode)
