package app.ui4

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's EntryPointAccessors.fromApplication: the application's singleton component
 * (app.main.AppComponent), which serves every singleton entry point itself.
 */
object AppEntryPoints {
    @JvmStatic
    fun fromApplication(context: Context, entryPoint: Class<*>): Any =
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
}
