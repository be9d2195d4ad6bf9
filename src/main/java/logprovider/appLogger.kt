package logprovider

import app.main.AppLogger

/** The app's logger (AppLogger's single instance). */
fun appLogger(): AppLogger = app.logging.LoggerProvider.get()
