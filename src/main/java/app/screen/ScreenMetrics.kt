@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** Screen size reads of lowered code, in dp (LocalConfiguration's screenWidthDp / screenHeightDp). */
object ScreenMetrics {
    @JvmStatic
    fun screenWidth(composer: Composer): Float = composer.consume(LocalConfiguration).screenWidthDp.toFloat()

    @JvmStatic
    fun screenHeight(composer: Composer): Float = composer.consume(LocalConfiguration).screenHeightDp.toFloat()
}
