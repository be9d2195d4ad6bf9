package app.startup

import app.user.UserSessionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The app's start (SwitchingProvider3 binding 90, run by the startup screen's StartupViewModel):
 * starts the user's session, then runs the start-up initializables one after the other, emitting
 * each one's (id, status) as it finishes or fails. A failing initializable does not stop the
 * others; neither does a failing session start.
 */
class StartupRunner(
    val userSessionManager: UserSessionManager,
    val initializables: Set<Any>,
    val dispatcher: CoroutineDispatcher,
) {
    operator fun invoke(): Flow<Pair<String, RunnerStatus>> = flow {
        runCatching { userSessionManager.start().collect { } }
        for (initializable in initializables.filterIsInstance<Initializable>()) {
            val id = initializable.id()
            emit(Pair(id, RunnerStatus.Running))
            var failed = false
            initializable.invoke().catch { failed = true }.collect { }
            emit(Pair(id, if (failed) RunnerStatus.Failed else RunnerStatus.Finished))
        }
    }.flowOn(dispatcher)
}
