package auth.otp

import androidx.appcompat.widget.z_2
import androidx.lifecycle.SavedStateHandle
import app.auth.mapping.toAccountConflictTelleTo
import app.auth5.NormeNoUser
import app.ui3.PodcastScreens
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo

/** The OTP screen's navigation arguments (otpType, target) read from the view model's saved state. */
fun z_2.M(savedStateHandle: SavedStateHandle): NormeNoOTPVerifyingFragmentArgs {
    val otpType = savedStateHandle.get<String>("otpType")
        ?: throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
    val target = savedStateHandle.get<String>("target")
        ?: throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
    return NormeNoOTPVerifyingFragmentArgs(otpType, target)
}

/** The account-conflict screen's arguments for the account found during verification. */
fun PodcastScreens.toAccountConflictTelleTo(user: NormeNoUser): AccountConflictTelleTo =
    user.toAccountConflictTelleTo()
