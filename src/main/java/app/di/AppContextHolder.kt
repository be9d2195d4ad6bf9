package app.di

import android.content.Context

/** The application context as the view-model bindings read it (appContextHolder.context). */
class AppContextHolder(@JvmField val context: Context)
