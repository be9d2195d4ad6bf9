package app.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A screen's bottom sheet from lowered code: [content] (a lowered composable) in a modal sheet; dismissing it calls onDismiss. */
object BottomSheetHost {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun show(onDismiss: Function0<*>, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier ?: Modifier) {
                @Suppress("UNCHECKED_CAST")
                (content as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
