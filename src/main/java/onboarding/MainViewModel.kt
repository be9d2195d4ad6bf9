package onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The OTP authentication graph's shared state: the phone number entered in an earlier step, read by the OTP step.
 * Kept in the saved state so it survives process death.
 */
class MainViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    var phoneNumber: String
        get() = savedStateHandle.get<String>(KEY_PHONE_NUMBER).orEmpty()
        set(value) {
            savedStateHandle[KEY_PHONE_NUMBER] = value
        }

    private companion object {
        const val KEY_PHONE_NUMBER = "phone_number"
    }
}
