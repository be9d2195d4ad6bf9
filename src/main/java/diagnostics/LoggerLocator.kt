package diagnostics

/** The app's logger access (app.logging.LoggerProvider). */
typealias LoggerLocator = app.logging.LoggerProvider
