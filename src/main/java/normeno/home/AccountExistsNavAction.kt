/*
 * Describes navigation to the account-exists destination while carrying one account-conflict
 * payload. Each read of arguments builds a new Bundle that stores the payload under the key
 * "conflictParams". Equality, hashing and the text form depend only on that payload.
 */
package normeno.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo
import java.io.Serializable

class AccountExistsNavAction(val conflictParams: AccountConflictTelleTo) :
    NavDirections {
    /**
     * Read each time it is requested; it always returns the same resource id for this action.
     */
    override val actionId: Int
        get() = R.id.actionNormeNoHomeFragmentToAccountExistsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime object, so the same branch runs
            // for every instance. Parcelable is tried first, so a type that implements both
            // interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AccountConflictTelleTo::class.java)) {
                result.putParcelable("conflictParams", conflictParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountConflictTelleTo::class.java)) {
                result.putSerializable("conflictParams", conflictParams as Serializable)
            } else {
                // The failure surfaces when arguments is read, not when the action is built.
                throw UnsupportedOperationException(
                    AccountConflictTelleTo::class.java.getName()
                        .toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * This matches equals, so two actions with equal payloads land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return conflictParams.hashCode()
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` == null) {
            return false
        }
        if (javaClass != `object`.javaClass) {
            return false
        }
        val other = `object` as AccountExistsNavAction
        if (if (conflictParams == null) other.conflictParams != null else conflictParams != other.conflictParams) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ActionNormeNoHomeFragmentToAccountExistsFragment(conflictParams=" + conflictParams + ")"
    }
}
