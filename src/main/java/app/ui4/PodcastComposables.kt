package app.ui4

import android.database.Cursor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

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
    }
}
