package app.lambda

import androidx.compose.runtime.MutableState
import app.main.FunctionAdapter
import app.ui.compose4.IdleState

class StateUpdateAction(val onChange: FunctionAdapter, val state: MutableState<Any>, val kind: Int) : Function1<Pair<*, *>, Unit> {
    override fun invoke(it: Pair<*, *>) {
        // The reset comes after the callback, so if the callback throws, state keeps its old
        // value.
        onChange.invoke(it)
        state.value = IdleState.INSTANCE
    }
}
