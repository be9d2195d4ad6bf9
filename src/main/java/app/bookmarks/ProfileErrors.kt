package app.bookmarks

import app.common.BaseViewModel

/** A failure of a profile screen's request, handed to its view model (shown as its message). */
object ProfileErrors {
    fun handleError(viewModel: BaseViewModel<*>, throwable: Throwable) = viewModel.handleError(throwable)
}
