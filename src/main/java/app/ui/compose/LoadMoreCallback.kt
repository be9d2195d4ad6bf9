package app.ui.compose

/** The "load more" row's callback. */
typealias LoadMoreCallback = Function0<*>
