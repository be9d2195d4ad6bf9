package app.coroutine.context

import app.sync2.ImportSubscriptionsState
import app.ui.compose3.ScreenComposables

/**
 * What the import-subscriptions badge shows for [state] (TransformEmitter case 0): the running or
 * finished import (loading, idle, a failure message), or null while no import was started.
 */
fun toBadgeUiState(state: ImportSubscriptionsState): ScreenComposables? = state.action
