package app.common.state

import app.common.BaseViewModel
import kotlinx.coroutines.Job

/** Runs [block] in the view model's scope (BaseViewModel.launchTransform). */
fun BaseViewModel<*>.launchTransform(block: suspend () -> Unit): Job = this.launchTransform(block)
