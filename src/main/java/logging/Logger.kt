package logging

/** Static logging calls on the app's logger. */
typealias Logger = app.logging.Logger
