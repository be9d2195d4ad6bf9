/*
 * Holds a view model's state of type S in a MutableStateFlow of StateWrapper; each update runs a
 * reducer in a compare-and-set retry loop and marks the result silent or not. A second StateFlow,
 * started eagerly in viewModelScope, republishes only non-silent states, so observers of state
 * skip silent changes while currentState() still sees them. Background work runs on
 * Dispatchers.Default under a supervisor scope that onCleared cancels, and the failure helpers
 * turn a Throwable into a string resource id. Most update methods are thin wrappers that pick the
 * silent flag.
 */
package app.common
import com.telberia.podcast.R

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.AppLogger
import app.viewmodel.ViewModelHolder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * S is the state type; loggingEnabled is the default for isLoggingEnabled(), which controls the
 * failure and state-update logs.
 */
abstract class BaseViewModel<S>(
    val loggingEnabled: Boolean = false,
) : ViewModel() {
    /**
     * Added to the scope's context below, so it is part of every coroutine launched in scope or
     * with scope.coroutineContext.
     */
    private val stateHolder = ViewModelHolder(this)
    private val scope by lazy {
        // SupervisorJob lets one failing child fail without cancelling its siblings; the scope is
        // built on first use and cancelled in onCleared.
        CoroutineScope(
            Dispatchers.Default + SupervisorJob() + stateHolder
        )
    }

    /**
     * Lazy, so initialState() is first called on access, after the subclass has been constructed,
     * rather than from this base constructor.
     */
    private val stateBacking by lazy {
        MutableStateFlow(
            StateWrapper(initialState(), false)
        )
    }

    // Exposes the state of non-silent updates only
    private val sharedBacking by lazy {
        val source = stateFlow()
        // A silent update changes currentState() but is dropped here, so this flow keeps the last
        // non-silent state.
        val visible = source.filter { !it.silentUpdate }
        val states = visible.map { it.state }
        // Collection starts at once; initialState() is called again for the seed, and a StateFlow
        // does not re-emit a value equal to its current one.
        states.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialState()
        )
    }

    /**
     * Cancels only the private scope; coroutines launched in viewModelScope alone, such as
     * updateWithDelayedReset's, end when viewModelScope is cancelled.
     */
    override fun onCleared() {
        scope.cancel()
    }

    fun collectInto(callback: suspend (Any?) -> Unit, flow: Flow<Any?>) {
        // Passing scope's context makes the coroutine a child of scope's SupervisorJob rather than
        // viewModelScope's job and runs it on Dispatchers.Default, so onCleared stops the
        // collection.
        viewModelScope.launch(scope.coroutineContext) {
            flow.collect { callback(it) }
        }
    }

    open fun isLoggingEnabled(): Boolean = this.loggingEnabled
    protected abstract fun initialState(): S

    protected open fun tag(): String = tag

    /** Log tag; subclasses override either this property or tag(). */
    open val tag: String
        get() = javaClass.simpleName

    fun sharedState(): StateFlow<Any?> {
        return this.sharedBacking
    }

    fun stateFlow(): MutableStateFlow<StateWrapper> {
        return this.stateBacking
    }

    fun consumeFlow(flow: Flow<Any?>) {
        // Same launch context as collectInto; values are discarded, so the flow is collected only
        // for its side effects.
        viewModelScope.launch(scope.coroutineContext) {
            flow.collect { }
        }
    }
    /**
     * Both failure helpers return a string resource id: an IOException gives network_error here
     * and connection_error in commonFailureMessage, anything else unknown_error.
     */
    fun actionFailureMessage(throwable: Throwable): Int {
        if (isLoggingEnabled()) {
            AppLogger.logger.errorWithThrowable(tag(), "localizeActionFailure:", throwable)
        }
        return if (throwable is IOException) R.string.network_error else R.string.unknown_error
    }

    fun commonFailureMessage(throwable: Throwable): Int {
        if (isLoggingEnabled()) {
            AppLogger.logger.errorWithThrowable(tag(), "localizeCommonFailure:", throwable)
        }
        return if (throwable is IOException) R.string.connection_error else R.string.unknown_error
    }

    protected open fun logStateUpdate(
        oldState: Any?,
        newState: Any?
    ) {
        if (isLoggingEnabled()) {
            AppLogger.logger.debug(tag(), "updateState:" + newState)
        }
    }

    /**
     * Applied to every reducer result inside the retry loop before it is stored; by default the
     * result is kept unchanged.
     */
    protected open fun mapStateValue(state: Any?): Any? = state

    fun currentState(): S {
        // The cast to S is unchecked, so a wrongly typed reducer result surfaces only where the
        // caller uses the value.
        return this.stateBacking.value.state as S
    }

    fun updateStateInternal(silentUpdate: Boolean, reducer: (S) -> Any?) {
        var oldState = currentState()
        var newState: Any?
        do {
            // If another update replaces stateBacking between this read and compareAndSet, the
            // loop reruns the reducer on the newer state, so a reducer can run more than once.
            var value = stateBacking.value
            newState = mapStateValue(
                reducer(
                    value.state as S
                )
            )
        } while (!stateBacking.compareAndSet(
                value,
                StateWrapper(
                    newState,
                    silentUpdate
                )
            )
        )
        logStateUpdate(oldState, newState)
    }

    /**
     * Same retry loop as updateStateInternal, but always non-silent, and returns the value
     * actually stored, after mapStateValue.
     */
    fun updateAndReturn(reducer: (S) -> Any?): Any? {
        var oldState = currentState()
        var newState: Any?
        do {
            var value = stateBacking.value
            newState = mapStateValue(
                reducer(
                    value.state as S
                )
            )
        } while (!stateBacking.compareAndSet(
                value,
                StateWrapper(
                    newState,
                    false
                )
            )
        )
        logStateUpdate(oldState, newState)
        return newState
    }

    fun updateState(reducer: S.() -> Any?) {
        updateStateInternal(
            false,
            reducer
        )
    }

    /** Non-silent states as S (sharedState, typed). */
    val state: StateFlow<S>
        get() = sharedState() as StateFlow<S>

    /** The current state value, as currentState(). */
    fun state(): S = currentState()

    /** The current state value (the name the action references call). */
    fun currentUiState(): S = currentState()

    /** Property form of currentState(). */
    val currentState: S
        get() = currentState()

    fun updateState(silentUpdate: Boolean, reducer: S.() -> Any?) {
        updateStateInternal(silentUpdate, reducer)
    }

    /** Publishes the reduced state (receiver form of setState). */
    fun submit(reducer: S.() -> S) {
        updateStateInternal(false, reducer)
    }

    /** Logs a failure of one of this view model's flows under its tag. */
    open fun handleError(throwable: Throwable) {
        AppLogger.logger.errorWithThrowable(tag(), "handleError:", throwable)
    }

    fun setState(reducer: (S) -> S) {
        updateStateInternal(false, reducer)
    }

    fun setState(silentUpdate: Boolean, reducer: S.() -> S) {
        updateStateInternal(silentUpdate, reducer)
    }

    /** The current state, for Kotlin callers that read it as getState() (the JVM getState() is [state]'s). */
    @JvmName("currentStateSnapshot")
    fun getState(): S = currentState()

    /** A non-silent update whose [reducer] reads the current state as its receiver. */
    fun updateStateInternal(reducer: S.() -> Any?) {
        updateStateInternal(false, reducer)
    }

    /** Publishes the state [reducer] builds from the current one (a non-silent update). */
    fun applyState(reducer: (S) -> S) {
        updateStateInternal(false, reducer)
    }

    fun updateStateSilently(reducer: (S) -> Any?) {
        updateStateInternal(
            true,
            reducer
        )
    }

    fun updateWithDelayedReset(
        silentUpdateResult: Boolean,
        resetBlock: (S) -> Any?,
        initialParamsBlock: (S) -> Any?,
    ) {
        // Runs in viewModelScope, not scope: the reset is published, then after 60 ms the second
        // result is stored; with silentUpdateResult true, state keeps the reset value while
        // currentState() returns the second.
        viewModelScope.launch {
            updateStateInternal(
                false,
                reducer = resetBlock
            )
            // StateFlow conflates, so without a gap a collector of state could see only the second
            // value.
            delay(60L)
            updateStateInternal(
                silentUpdateResult,
                reducer = initialParamsBlock
            )
        }
    }

    /** updateStateQuietly with the silent flag given by the caller (silent updates do not reach [state]). */
    fun updateStateQuietly(silentUpdate: Boolean, reducer: (S) -> Any?) {
        updateStateInternal(silentUpdate, reducer)
    }

    /** Publishes the state the reducer returns (a non-silent update). */
    fun dispatchUpdate(reducer: (S) -> Any?) {
        updateStateInternal(false, reducer)
    }

    /**
     * Unlike the two-argument overload, this one is always non-silent.
     */
    fun updateStateQuietly(reducer: (S) -> Any?) {
        updateStateInternal(
            false,
            reducer
        )
    }

    suspend fun updateStateJob(
        suspendReducer: suspend (Any?) -> Any?, silentUpdate: Boolean
    ) {
        // The suspending reducer sees the state read before it suspends, and its result then
        // replaces whatever is current, so updates made meanwhile are overwritten.
        var oldState = currentState()
        var newState = suspendReducer.invoke(
            oldState
        )
        updateStateInternal(
            silentUpdate,
            { _: S -> newState }
        )
    }

    fun launchTransform(suspendBlock: suspend () -> Unit): Job {
        // Any Throwable from suspendBlock, cancellation included, is caught and logged under
        // tag(), so the supervisor scope never receives a failure.
        return scope.launch {
            val result: Result<Unit> = try {
                Result.success(
                    suspendBlock()
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.exceptionOrNull()?.let { throwable ->
                AppLogger.logger.errorWithThrowable(tag(), "doAsync", throwable)
            }
        }
    }
}
