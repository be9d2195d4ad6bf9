package authentication.dialog

import Ec.UserProfileUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEventHolder

/** Creates the sign-in dialog's view model from the collaborators the fragment component hands over. */
class ItemFlow(
    private val userProfile: UserProfileUseCase,
    private val analytics: AnalyticsEventHolder,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(LanguageSettingsViewModel::class.java)) {
            "Unknown view model class: ${modelClass.name}"
        }
        return modelClass.cast(LanguageSettingsViewModel(userProfile, analytics))!!
    }
}
