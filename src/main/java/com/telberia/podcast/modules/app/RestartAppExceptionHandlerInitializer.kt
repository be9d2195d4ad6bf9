package com.telberia.podcast.modules.app

import app.main.RestartAppExceptionHandler

import android.content.Context

import androidx.startup.Initializer

/**
 * Startup initializer that installs [RestartAppExceptionHandler]
 * as the default uncaught exception handler.
 */
class RestartAppExceptionHandlerInitializer : Initializer<Unit> {
    /**
     * Installs the exception handler.
     *
     * @param context The context.
     */
    override fun create(context: Context) {
        // Process-wide and last writer wins: a later setDefaultUncaughtExceptionHandler call
        // replaces this one.
        Thread.setDefaultUncaughtExceptionHandler(RestartAppExceptionHandler())
    }

    /**
     * Returns a list of dependencies.
     *
     * @return An empty list; this initializer has no dependencies.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // With no dependencies, App Startup gives no ordering against other initializers.
        return emptyList()
    }
}
