/*
 * Describes a navigation action that carries a userId. The arguments property builds a new Bundle
 * on every read.
 */
package app.timeline2

import android.os.Bundle
import androidx.navigation.NavDirections

public class UserIdentityAction(
    public val userId: String,
) : NavDirections {
    public override val actionId: Int = 2131362062

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            // Stores the four-character string "null", not an absent value, so readers get that
            // text back.
            result.putString("source", "null")
            return result
        }

    /**
     * Equality rests on userId alone, which matches hashCode, since source never varies.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdentityAction) return false
        if (userId != other.userId) return false
        return true
    }

    // The source argument is always null, so it adds the hash of "null".
    public override fun hashCode(): Int = userId.hashCode() * 31 + "null".hashCode()

    public override fun toString(): String =
            "ActionTimelineFeedsFragmentToUserIdentityFragment(userId=$userId, source=null)"
}
