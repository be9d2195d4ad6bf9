package app.lambda

import app.common.BaseViewModel

/** The message resource a view model shows for [throwable] (its common failure message). */
fun BaseViewModel<*>.errorMessageOf(throwable: Throwable): Int = commonFailureMessage(throwable)
