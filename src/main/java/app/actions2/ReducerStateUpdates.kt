package app.actions2

import app.common.BaseViewModel

/**
 * setState with one of the merged reducer objects (ActionLambda, UiStateReducer, ...), which take
 * and return untyped state: a non-silent update with the state that reducer returns.
 */
fun <S> BaseViewModel<S>.setState(reducer: (Any?) -> Any?) {
    updateStateInternal(false, reducer)
}
