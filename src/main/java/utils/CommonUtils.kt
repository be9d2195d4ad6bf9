package utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Shared helpers of the lowered fragments: their view-model lazies and the app theme. */
object CommonUtils {

    /** `lazy(mode, initializer)`. */
    @JvmStatic
    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * The app theme (material3's dark colour scheme at night, the light one by day) around [content] (a lowered
     * composable `(Composer, Int) -> Unit`); [modifier]
     * is unused by the theme, [changed] and [defaults] are the lowered call's flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AppTheme(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val inner = content as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            MaterialTheme(if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = { inner(androidx.compose.runtime.currentComposer, 0) })
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
