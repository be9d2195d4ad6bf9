package authentication.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEventHolder
import app.user.UserProfileUseCase

/** The dialog's view-model factory: builds LanguageSettingsViewModel from its two dependencies. */
class ItemFlow(
    private val userProfileUseCase: UserProfileUseCase,
    private val analytics: AnalyticsEventHolder,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LanguageSettingsViewModel::class.java)) {
            return modelClass.cast(LanguageSettingsViewModel(userProfileUseCase, analytics))!!
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
