package app.premium2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Collects the flow in the view model's scope, so it stops when the view model is cleared. */
fun ViewModel.launchInScope(flow: Flow<*>): Job = flow.launchIn(viewModelScope)
