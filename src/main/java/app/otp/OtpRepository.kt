package app.otp

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The OTP screen's repository as PremiumActionReference (index 10) reaches it: its local data source holds the
 * verified flag, set before the screen's state when the code is accepted.
 */
class OtpRepository {
    val localDataSource = LocalDataSource()

    class LocalDataSource {
        val isVerified = MutableStateFlow(false)
    }
}
