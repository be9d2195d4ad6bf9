package logging

/** The app's logger access (app.logging.LoggerProvider). */
typealias Loggers = app.logging.LoggerProvider
