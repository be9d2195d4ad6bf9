package auth.otp

import com.telberia.podcast.R
import com.telberia.podcast.modules.user.authentication.multi_auth.otp.presentation.NormeNoOTPVerifyingFragment

// Mode 0 yields the navigation back stack entry, any other mode the fragment itself.
class OtpViewProvider(
    private val fragment: NormeNoOTPVerifyingFragment,
    private val mode: Int,
) : () -> Any {
    /**
     * Evaluated on every call, so mode 0 looks the entry up afresh each time.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> com.bumptech.glide.f_2
                .K(fragment)
                .getBackStackEntry(R.id.back_navigation_v_pager)

            else -> fragment
        }
    }
}
