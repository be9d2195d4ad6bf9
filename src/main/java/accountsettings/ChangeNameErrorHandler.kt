package accountsettings

import app.main.AppLogger

/**
 * The end of the change-name form's profile flow ([mode] 0): a failure that reaches it is logged;
 * a profile has already been applied by TextChangeCollector.
 */
class ChangeNameErrorHandler(private val owner: ChangeNameViewModel, private val mode: Int) {
    suspend operator fun invoke(value: Any?) {
        if (value is Throwable) {
            AppLogger.logger.errorWithThrowable("ChangeNameViewModel", "changeName: mode $mode", value)
        }
    }
}
