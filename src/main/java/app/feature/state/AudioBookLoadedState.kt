package app.feature.state

import app.feature.AudioBookScreenState

/** A details section whose content has loaded. */
data class AudioBookLoadedState(val data: Any?) : AudioBookScreenState() {
    override fun dataOrNull(): Any? = data

    /** The loaded data, under the name the episode details model reads. */
    val content: Any? get() = data
}
