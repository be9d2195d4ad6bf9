package authentication.dialog

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEventHolder
import app.user.UserProfileUseCase

/**
 * The authentication dialog's view model, kept on the appNavigation back-stack entry: the
 * profile use case and the analytics holder whose tracker logs the login page view.
 */
class LanguageSettingsViewModel(
    val userProfileUseCase: UserProfileUseCase,
    val analytics: AnalyticsEventHolder,
) : ViewModel()
