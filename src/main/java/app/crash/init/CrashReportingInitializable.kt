package app.crash.init

import app.crash.CrashReporter
import app.startup.Initializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Startup step: marks the start of the app session in the crash reports. */
class CrashReportingInitializable(
    private val crashReporter: CrashReporter,
) : Initializable {
    override fun id(): String = "CrashReportingInitializable"

    override operator fun invoke(): Flow<Unit> = flow {
        crashReporter.log("Startup", "crash reporting initialized")
        emit(Unit)
    }
}
