package common

import app.common.BaseViewModel

/** Reads the current state of [viewModel] each time it is invoked ([kind] names the screen). */
class StateSupplier(private val viewModel: BaseViewModel<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.currentState()
}
