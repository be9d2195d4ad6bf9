package app.ui3

import android.content.Context
import android.database.Cursor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import com.telberia.podcast.R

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

    /** The "update required" screen: a centred button labelled [name] that calls [onClick]. */
    @JvmStatic
    @Composable
    fun UpdateRequiredContent(onClick: () -> Unit, name: String) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = onClick) { Text(name) }
        }
    }

    /** "N episodes" for [items] (plurals episodes_count) (lowered). */
    @JvmStatic
    fun EpisodeCountLabel(items: List<*>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(pluralStringResource(R.plurals.episodes_count, items.size, items.size.toString()), modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
