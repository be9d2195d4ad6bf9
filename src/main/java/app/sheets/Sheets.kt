package app.sheets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The podcast, series and article screens' dialog and bottom-sheet slots, under the names those screens call
 * them by: the same lowered composables as [SheetComponents] (shown while the slot's state is [SheetShown]).
 */
object Sheets {
    @JvmStatic
    fun dialog(
        state: SheetState?, onDismiss: Function0<*>, usePlatformDefaultWidth: Boolean, modifier: Modifier?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = SheetComponents.alertDialog(state, onDismiss, usePlatformDefaultWidth, null, content, composer, changed, default)

    @JvmStatic
    fun bottomSheet(
        state: SheetState?, onDismiss: Function0<*>, skipPartiallyExpanded: Boolean, dragHandleHidden: Boolean,
        modifier: Modifier?, tonalElevation: Float, content: Any, composer: Composer, changed: Int, default: Int,
    ) = SheetComponents.modalSheet(state, onDismiss, skipPartiallyExpanded, dragHandleHidden, modifier, tonalElevation, content, composer, changed, default)
}
