package accountsettings

import app.main.AppLogger

/**
 * The end of the profile screen's flow (mode 24 of the error handlers): a failure that reaches it
 * is logged; a profile has already been applied by FetchProfileCoroutine.
 */
class ProfileErrorHandler(private val owner: ProfileViewModel, private val mode: Int) {
    suspend operator fun invoke(value: Any?) {
        if (value is Throwable) {
            AppLogger.logger.errorWithThrowable("ProfileViewModel", "profile: mode $mode", value)
        }
    }
}
