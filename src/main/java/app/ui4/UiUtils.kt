package app.ui4

import android.database.Cursor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.util.Locale

/**
 * The app's small resource/cursor helpers reached as `UiUtils.x(...)` (the original holder class is
 * gone from the tree). Each member passes on to the library call it stands for. It is also the
 * empty base class some app classes extend (SequenceBase, BufferAccumulator).
 */
open class UiUtils {
    companion object {

        /**
         * Asks for the notification permission (POST_NOTIFICATIONS, API 33 and up) when it is not
         * granted yet, so the app's notification alerts can be shown (MainActivity.onCreate).
         */
        @JvmStatic
        fun alert(activity: android.app.Activity) {
            if (android.os.Build.VERSION.SDK_INT < 33) return
            val permission = android.Manifest.permission.POST_NOTIFICATIONS
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) !=
                android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
            }
        }

        /** Room generated code: index of column [name] (`CursorUtil.getColumnIndexOrThrow`). */
        @JvmStatic
        fun queryCursor(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

        /** `stringResource(id)` from a composable. */
        @JvmStatic
        @Composable
        fun getStringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

        /** `stringResource(id)` from lowered code. */
        @JvmStatic
        fun getStringResource(id: Int, composer: Composer): String = stringOf(id, emptyArray(), composer)

        /** `stringResource(id)` from lowered code. */
        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String = stringOf(id, emptyArray(), composer)

        /** `stringResource(id)` from lowered code. */
        @JvmStatic
        fun resolveString(id: Int, composer: Composer): String = stringOf(id, emptyArray(), composer)

        /** `stringResource(id, *args)` from lowered code. */
        @JvmStatic
        fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String = stringOf(id, args, composer)

        /** The locale the app formats with. */
        @JvmStatic
        fun appLocale(): Locale = app.podcast.ui.ComposeUiUtils.getAppLocale()

        private fun stringOf(id: Int, args: Array<Any?>, composer: Composer): String {
            val body: @Composable () -> String = {
                if (args.isEmpty()) androidx.compose.ui.res.stringResource(id)
                else androidx.compose.ui.res.stringResource(id, *args.map { it ?: "null" }.toTypedArray<Any>())
            }
            @Suppress("UNCHECKED_CAST")
            return (body as (Composer, Int) -> String)(composer, 0)
        }
    }
}
