package app.ui3

import android.content.Context
import android.database.Cursor

/**
 * The app's small helpers reached as `app.ui3.PodcastScreens.x(...)` (the original holder class is
 * gone from the tree). Each member passes on to the library call it stands for.
 */
object PodcastScreens {

    /** The application context (the current Application of this process). */
    @JvmStatic
    fun appContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    /** The string in column [name], or null when the column is missing or the value is NULL. */
    @JvmStatic
    fun getStringColumnOrNull(cursor: Cursor, name: String): String? {
        val index = cursor.getColumnIndex(name)
        return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
    }
}
