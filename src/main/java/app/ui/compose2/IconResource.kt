package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.compose3.ScreenComposables

/**
 * A UI model's icon: the drawable resource [resId]; Q(composer) gives its painter in the caller's
 * composition (painterResource).
 */
data class IconResource(@JvmField val resId: Int) : ScreenComposables() {
    fun Q(composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(resId) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}

/** The icon state of a UI model's icon field for drawable [resId]. */
fun newEmptyState(resId: Int): ScreenComposables = IconResource(resId)
