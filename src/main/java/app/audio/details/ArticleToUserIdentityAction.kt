/*
 * Navigation directions that pass a user id together with a fixed source text. Each read of
 * arguments builds a new Bundle with the keys "userId" and "source", and toString reports both
 * values.
 */
package app.audio.details

import android.os.Bundle
import androidx.navigation.NavDirections

class ArticleToUserIdentityAction(
    val userId: String
) : NavDirections {
    // Always the text "null", not a null reference.
    val source: String = "null"

    override val actionId: Int = 0x7f0a0086

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ArticleToUserIdentityAction) {
            return false
        }

        if (this.userId != other.userId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Mixing source into the hash keeps equals and hashCode consistent only because source is
        // the same constant on every instance, so objects that are equal by userId still hash
        // alike.
        return 31 * userId.hashCode() + source.hashCode()
    }

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("userId", userId)
                putString("source", source)
            }
        }

    override fun toString(): String {
        return "ActionAudioArticleDetailsFragmentToUserIdentityFragment(userId=$userId, source=$source)"
    }
}
