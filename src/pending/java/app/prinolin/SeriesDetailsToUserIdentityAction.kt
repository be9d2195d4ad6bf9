package app.prinolin
import com.telberia.podcast.R

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Arguments always carry source "creator_badge" beside userId, so the fixed source plays no part
 * in equality.
 */
class SeriesDetailsToUserIdentityAction(val userId: String) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("userId", userId)
        result.putString("source", "creator_badge")
        return result
    }

    override val actionId: Int get() {
        return R.id.action_prinoLinDetailsFragment_to_userIdentityFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeriesDetailsToUserIdentityAction) {
            return false
        }
        // Only userId is compared because source is constant, which keeps equals consistent with
        // hashCode.
        return userId == other.userId
    }

    // userId's hash combined with a constant for the fixed source
    override fun hashCode(): Int {
        return userId.hashCode() * 31 + 1739566544
    }

    override fun toString(): String {
        return "ActionPrinoLinDetailsFragmentToUserIdentityFragment(userId=" + userId +
                ", source=creator_badge)"
    }

}
