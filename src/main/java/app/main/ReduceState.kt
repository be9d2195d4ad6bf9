package app.main

import app.common.BaseViewModel

/**
 * ActionDispatcher's name for a state update with the silent flag given by the caller (silent
 * updates do not reach the view model's shared state): BaseViewModel.updateStateInternal.
 */
fun <S> BaseViewModel<S>.reduceState(silentUpdate: Boolean, reducer: (S) -> Any?) {
    updateStateInternal(silentUpdate, reducer)
}
