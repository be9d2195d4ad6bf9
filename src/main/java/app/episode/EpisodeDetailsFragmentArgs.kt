/*
 * Holds the episode screen's navigation arguments and rebuilds them from a Bundle, requiring an id
 * and defaulting autoplay to off.
 */
package app.episode

import android.os.Bundle
import androidx.navigation.NavArgs

data class EpisodeDetailsFragmentArgs(
    val episodeId: String,
    val withAutoPlay: Boolean
) : NavArgs {

    override fun toString(): String {
        // The text uses the key name "id" rather than the property name.
        val sb = StringBuilder("EpisodeDetailsFragmentFragmentArgs(")
        sb.append("id=")
        sb.append(this.episodeId)
        sb.append(", ")
        sb.append("withAutoPlay=")
        sb.append(this.withAutoPlay)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.episode.EpisodeDetailsFragmentArgs {
            bundle.setClassLoader(app.episode.EpisodeDetailsFragmentArgs::class.java.getClassLoader())
            // A missing "id" key and a stored null id both throw IllegalArgumentException; only
            // withAutoPlay may be absent.
            return if (bundle.containsKey("id")) {
                // Example: a Bundle with id "42" and no withAutoPlay key yields
                // EpisodeDetailsFragmentArgs("42", false).
                val withAutoPlay = if (bundle.containsKey("withAutoPlay")) bundle.getBoolean("withAutoPlay") else false
                app.episode.EpisodeDetailsFragmentArgs(
                    episodeId = bundle.getString("id")
                        ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value."),
                    withAutoPlay = withAutoPlay
                )
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
