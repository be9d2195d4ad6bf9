/*
 * Navigation action to the phone-conflict destination: b returns the action id, and a packs the
 * conflict parameters into a Bundle under the key "conflictParams".
 */
package auth.otp

import android.os.Bundle
import android.os.Parcelable
import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo
import java.io.Serializable
import navigation.A_2

data class ActionToPhoneConflictFragment(val conflictParams: AccountConflictTelleTo) :
    A_2 {
    override fun b(): Int {
        return R.id.action_normeNoOTPVerifyingFragment_to_phoneConflictFragment
    }

    @Suppress("unchecked_cast")
    override fun a(): Bundle {
        val bundle = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable is tested
        // first, so a type that implements both is stored as a Parcelable. A type that implements
        // neither throws UnsupportedOperationException each time a is called.
        if (Parcelable::class.java.isAssignableFrom(AccountConflictTelleTo::class.java)) {
            bundle.putParcelable(
                "conflictParams",
                this.conflictParams as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AccountConflictTelleTo::class.java)) {
            bundle.putSerializable(
                "conflictParams",
                this.conflictParams as Serializable
            )
        } else {
            throw UnsupportedOperationException(AccountConflictTelleTo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun toString(): String {
        return "ActionNormeNoOTPVerifyingFragmentToPhoneConflictFragment(conflictParams=" + this.conflictParams + ")"
    }

}
