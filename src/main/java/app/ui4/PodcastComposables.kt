package app.ui4

import android.database.Cursor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's resource/query helpers reached as `PodcastComposables.x(...)` (the original holder
 * class is gone from the tree). Each member passes on to the library call it stands for. It is
 * also the empty base class the app's use cases extend (ByIdUseCase, SignInUseCase, ...).
 */
open class PodcastComposables {
    companion object {

        /** Room generated code: runs [query] on [database] (`DBUtil.query(db, query, false, null)`). */
        @JvmStatic
        fun query(database: RoomDatabase, query: Any?): Cursor = database.query(query as SupportSQLiteQuery, null)

        /** `painterResource(id)` from lowered code. */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
            val body: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
            @Suppress("UNCHECKED_CAST")
            return (body as (Composer, Int) -> Painter)(composer, 0)
        }

        /** `ImageVector.vectorResource(id)` from lowered code. */
        @JvmStatic
        fun iconVector(id: Int, composer: Composer, changed: Int): ImageVector {
            val body: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
            @Suppress("UNCHECKED_CAST")
            return (body as (Composer, Int) -> ImageVector)(composer, 0)
        }

        /** Same as [iconVector] (vector drawable XML resource). */
        @JvmStatic
        fun rememberXmlResource(id: Int, composer: Composer, changed: Int): ImageVector = iconVector(id, composer, changed)

        /** The loading state of a list screen: a centred progress indicator (lowered: changed, composer). */
        @JvmStatic
        fun LoadingPlaceholder(changed: Int, composer: Composer) = lowered(composer) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }

        /** The empty state of a list screen: an empty full-width box (lowered: changed, composer). */
        @JvmStatic
        fun EmptyPlaceholder(changed: Int, composer: Composer) = lowered(composer) {
            Box(Modifier.fillMaxWidth().padding(24.dp))
        }

        /** The error state of a list screen: an empty full-width box (lowered: changed, composer). */
        @JvmStatic
        fun ErrorPlaceholder(changed: Int, composer: Composer) = lowered(composer) {
            Box(Modifier.fillMaxWidth().padding(24.dp))
        }

        /** The header slot of a list screen while it has no header: an empty box (lowered: changed, composer). */
        @JvmStatic
        fun HeaderPlaceholder(changed: Int, composer: Composer) = lowered(composer) {
            Box(Modifier.fillMaxWidth())
        }

        /** The footer slot of a list screen: an empty box (lowered: changed, composer). */
        @JvmStatic
        fun FooterPlaceholder(changed: Int, composer: Composer) = lowered(composer) {
            Box(Modifier.fillMaxWidth())
        }

        /** [name] as a label that calls [onClick] when tapped. */
        @JvmStatic
        @Composable
        fun ClickableLabel(onClick: () -> Unit, name: String) {
            Text(name, Modifier.clickable(onClick = onClick))
        }

        private fun lowered(composer: Composer, body: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
