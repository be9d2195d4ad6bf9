package app.followers

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionUserFollowersFragmentToUserIdentityFragment(userId: String) : NavDirections {
    private val userId: String = userId

    override val actionId: Int get() {
        return (2131362063)
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("userId", this@ActionUserFollowersFragmentToUserIdentityFragment.userId)
            // source is stored as the text "null", not as a null value.
            putString("source", "null")
        }
    }

    /**
     * Only userId is compared, because source is fixed for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionUserFollowersFragmentToUserIdentityFragment) return false
        if (this.userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + 3392903
        return result
    }

    override fun toString(): String {
        return "ActionUserFollowersFragmentToUserIdentityFragment(userId=${userId}, source=null)"
    }
}
