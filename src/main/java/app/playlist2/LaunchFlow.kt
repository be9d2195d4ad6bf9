package app.playlist2

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Collects [flow] for as long as the view model lives. */
fun BaseViewModel<*>.launchFlow(flow: Flow<*>): Job = flow.launchIn(viewModelScope)
