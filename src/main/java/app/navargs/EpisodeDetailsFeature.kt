package app.navargs

import androidx.lifecycle.SavedStateHandle

/**
 * The episode details screen's navigation arguments read from the view model's SavedStateHandle,
 * under the keys of EpisodeDetailsFragmentArgs: "id" (required) and "withAutoPlay" (default false).
 */
object EpisodeDetailsFeature {
    data class Params(val episodeId: String, val autoPlay: Boolean)

    @JvmStatic
    fun requireParams(handle: SavedStateHandle): Params {
        val id = handle.get<String>("id")
            ?: throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        val autoPlay = handle.get<Boolean>("withAutoPlay") ?: false
        return Params(id, autoPlay)
    }
}
