package ae

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** e_2.v: the dialogs' themed surface around [content] (a lowered composable lambda), in [modifier]. */
object SurfaceContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        val inner = content as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            Surface(modifier = modifier ?: Modifier) { inner(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
