package app.bookauthor2

import app.common.BaseViewModel
import home.LazyViewModel
import kotlin.coroutines.CoroutineContext

/** The book author screen's state mapper over the fragment's lazily created view model (created here if not yet). */
fun BookAuthorUiStateReducer(viewModel: LazyViewModel, coroutineContext: CoroutineContext): BookAuthorUiStateReducer =
    BookAuthorUiStateReducer(viewModel.value as BaseViewModel<*>, coroutineContext)
