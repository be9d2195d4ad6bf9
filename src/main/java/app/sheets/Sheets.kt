package app.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState
import app.ui.compose4.IdleState
import app.ui.compose4.RequestDialog

/**
 * The screens' dialog and bottom-sheet slots (lowered composables): while the slot's state asks for it (not
 * hidden or idle) a dialog or a modal bottom sheet shows [content] (a lowered `@Composable () -> Unit`);
 * dismissing it calls onDismiss, which resets the slot.
 */
object Sheets {
    @JvmStatic
    fun dialog(
        state: DialogState, onDismiss: Function0<*>, dismissOnClickOutside: Boolean, modifier: Modifier?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            RequestDialog(state, { onDismiss() }) { invokeContent(content) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun bottomSheet(
        state: DialogState, onDismiss: Function0<*>, skipPartiallyExpanded: Boolean, fullScreen: Boolean,
        modifier: Modifier?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (state !is HiddenState && state !is IdleState) {
                ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier ?: Modifier) {
                    invokeContent(content)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    internal fun invokeContent(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        (content as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
    }
}

/** The same slots under the names the home screen calls them by. */
object SheetComponents {
    @JvmStatic
    fun modalSheet(
        state: DialogState, onDismiss: Function0<*>, skipPartiallyExpanded: Boolean, fullScreen: Boolean,
        modifier: Modifier?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Sheets.bottomSheet(state, onDismiss, skipPartiallyExpanded, fullScreen, modifier, elevation, content, composer, changed, defaults)

    @JvmStatic
    fun alertDialog(
        state: DialogState, onDismiss: Function0<*>, dismissOnClickOutside: Boolean, modifier: Modifier?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Sheets.dialog(state, onDismiss, dismissOnClickOutside, modifier, content, composer, changed, defaults)

    /** The sheet body's padding of [dp] dp. */
    @JvmStatic
    fun sheetPadding(dp: Int): Modifier = Modifier.padding(dp.dp)

    /** A sheet body that fills the width. */
    @JvmStatic
    val fillModifier: Modifier = Modifier.fillMaxWidth()
}
