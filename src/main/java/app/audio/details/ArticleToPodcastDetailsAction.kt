/*
 * Navigation directions for one action that carry a single id string: two instances are equal, and
 * hash alike, exactly when their ids match. Each read of arguments builds a new Bundle holding
 * that id under the key "id".
 */
package app.audio.details

import android.os.Bundle
import androidx.navigation.NavDirections

class ArticleToPodcastDetailsAction(
    val id: String
) : NavDirections {
    override val actionId: Int = 0x7f0a0085

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ArticleToPodcastDetailsAction) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("id", id)
            }
        }

    override fun toString(): String {
        return "ActionAudioArticleDetailsFragmentToPodcastDetailsFragment(id=$id)"
    }
}
