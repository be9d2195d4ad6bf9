package app.startup

import app.main.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.isActive

class InitializablesRunner(
    private val initializables: Set<Initializable>,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Keyed by id, so initializables that share an id overwrite each other's status.
     */
    val statuses = mutableMapOf<String, RunnerStatus>()
    /**
     * Default replay 0: results emitted before anyone subscribes are dropped, and only statuses
     * keeps the last state.
     */
    val result = MutableSharedFlow<Pair<String, RunnerStatus>>()
    lateinit var scope: CoroutineScope

    fun run(): MutableSharedFlow<Pair<String, RunnerStatus>> {
        // The scope is reused while it is active. A cancelled scope is replaced, so run() can be
        // called again.
        if (::scope.isInitialized) {
            if (!scope.isActive) {
                scope = CoroutineScope(dispatcher)
            }
        } else {
            scope = CoroutineScope(dispatcher)
        }
        for (initializable in initializables) {
            statuses[initializable.id()] = RunnerStatus.Running
            AppLogger.instance.debug("RunInitializables", "running ${initializable.id()}")
            // onCompletion sits upstream of catch. It records Finished only when the flow completes
            // without a cause; on failure catch records Failed, so only that pair is emitted.
            initializable.invoke().onCompletion { cause ->
                if (cause == null) {
                    statuses[initializable.id()] = RunnerStatus.Finished
                    result.emit(Pair(initializable.id(), RunnerStatus.Finished))
                }
            }.catch {
                statuses[initializable.id()] = RunnerStatus.Failed
                AppLogger.instance.error("RunInitializables", "failing ${initializable.id()}: $it")
                result.emit(Pair(initializable.id(), RunnerStatus.Failed))
            }.launchIn(scope)
        }
        return result
    }

    /**
     * Runs the initializables (as run(), once the collector is subscribed, so no status is missed)
     * and gives each reported status as a result: a failed initializable is a failure naming its
     * id, anything else a success with the (id, status) pair.
     */
    operator fun invoke(): Flow<Result<Pair<String, RunnerStatus>>> =
        result.onSubscription { run() }.map { pair ->
            if (pair.second == RunnerStatus.Failed) {
                Result.failure(IllegalStateException("initializable ${pair.first} failed"))
            } else {
                Result.success(pair)
            }
        }
}
