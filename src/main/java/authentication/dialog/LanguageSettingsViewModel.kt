package authentication.dialog

import Ec.UserProfileUseCase
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEventHolder

/**
 * The sign-in dialog's view model (kept on the dialog's app navigation entry): the user's profile
 * and the analytics the dialog reports its page views to.
 */
class LanguageSettingsViewModel(
    val userProfile: UserProfileUseCase,
    val analytics: AnalyticsEventHolder,
) : ViewModel()
