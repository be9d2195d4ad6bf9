package android.support.v4.media.session

import app.common.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

/**
 * App base class that R8 moved into this package: maps a view model's state to a UI model. [e] holds the model
 * of the latest state; [F] builds it, and may reuse the last output ([a] = last input, [a()] = last output)
 * when its reuse flag is set. The mapping runs in a scope on [c], the context the subclass is given.
 */
@Suppress("UNCHECKED_CAST")
abstract class r_2<I, O>(viewModel: BaseViewModel<*>, @JvmField val c: CoroutineContext) {
    private val source: BaseViewModel<*> = viewModel
    private var lastInput: Any? = NONE
    private var lastOutput: Any? = NONE

    /** The last input mapped (before the first mapping: the view model's current state). */
    protected val a: I
        get() = (if (lastInput === NONE) source.currentState() else lastInput) as I

    /** The last output built (null before the first mapping: F reads it only with its reuse flag set). */
    protected fun a(): O = (if (lastOutput === NONE) null else lastOutput) as O

    abstract fun F(input: I, reuseLastOutputTransformationIfPossible: Boolean): O

    private fun map(input: I): O = synchronized(this) {
        val out = F(input, lastInput !== NONE)
        lastInput = input
        lastOutput = out
        out
    }

    private val scope: CoroutineScope by lazy { CoroutineScope(c) }

    /** The UI model of the view model's latest state. */
    val e: StateFlow<O> by lazy {
        val first = map(source.currentState() as I)
        source.state.map { map(it as I) }.stateIn(scope, SharingStarted.Eagerly, first)
    }

    private companion object {
        val NONE = Any()
    }
}
