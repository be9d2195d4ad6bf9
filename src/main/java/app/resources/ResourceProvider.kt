package app.resources

import android.content.Context

/** Strings and plurals from the app's resources, for view models that have no context. */
class ResourceProvider(val context: Context, val variant: Int) {
    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    fun getQuantityString(id: Int, count: Int): String = context.resources.getQuantityString(id, count, count)
}
