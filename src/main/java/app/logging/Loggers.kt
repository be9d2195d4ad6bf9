package app.logging

import app.main.AppLogger

/** The app's logger (AppLogger's single instance), as a value and as a call. */
val logger: AppLogger
    get() = LoggerProvider.get()

fun logger(): AppLogger = LoggerProvider.get()

fun appLogger(): AppLogger = LoggerProvider.get()
