package app.screens

import app.common.BaseViewModel

/**
 * BaseViewModel.updateStateInternal under the argument names the auth screens' view models use:
 * [isFullScreenLoading] is the silent-update flag (true: no full-screen loading re-render), [updateState] the reducer.
 */
fun <S> BaseViewModel<S>.updateStateInternal(isFullScreenLoading: Boolean, updateState: (S) -> Any?) =
    updateStateInternal(silentUpdate = isFullScreenLoading, reducer = updateState)
