package app.context

/** The application context holder (its `context` is the application context). */
typealias ContextHolder = app.di.AppContextHolder
