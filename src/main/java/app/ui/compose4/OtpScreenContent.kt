package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment

/**
 * The OTP screen's restart body as ComposeCallbackLambda (kind 9) re-runs it: the fragment's start effect for
 * [phoneNumber], called from lowered code with an explicit composer.
 */
@Suppress("UNCHECKED_CAST")
fun OtpFragment.ScreenContent(phoneNumber: String, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { OtpEffects(phoneNumber) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
