package app.startup

import app.main.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * RunSplashInitializables: runs the splash-time initializables together and emits, each time one
 * of them changes, the (id, status) of all of them. With none to run it emits NO_TASKS finished.
 * A failing initializable is reported Failed; the others keep running.
 */
class SplashInitializer(val initializables: Set<SplashInitializable>) {
    operator fun invoke(): Flow<List<Pair<String, RunnerStatus>>> {
        if (initializables.isEmpty()) {
            AppLogger.debug("RunSplashInitializables", "NO_TASKS to run")
            return flowOf(listOf("NO_TASKS" to RunnerStatus.Finished))
        }
        val flows = initializables.map { initializable ->
            val id = initializable.id()
            var failed = false
            (initializable.invoke() as Flow<Any?>)
                .map { id to RunnerStatus.Running }
                .onStart { emit(id to RunnerStatus.Running) }
                .catch {
                    failed = true
                    AppLogger.instance.error("RunSplashInitializables", "failing $id: $it")
                    emit(id to RunnerStatus.Failed)
                }
                .onCompletion { if (!failed && it == null) emit(id to RunnerStatus.Finished) }
        }
        return combine(flows) { statuses -> statuses.toList() }
    }
}
