package diagnostics

/** The app's logger access (app.logging.LoggerProvider). */
typealias LoggerProvider = app.logging.LoggerProvider
