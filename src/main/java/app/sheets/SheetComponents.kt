package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The screens' modal bottom sheet and dialog slots, in lowered form: each is shown while its state is [SheetShown]. */
object SheetComponents {
    /** A sheet's content fills the width. */
    @JvmField
    val fillModifier: Modifier = Modifier.fillMaxWidth()

    /** Padding of [dp] dp round a sheet's content. */
    @JvmStatic
    fun sheetPadding(dp: Int): Modifier = Modifier.padding(dp.dp)

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState(skipPartiallyExpanded), content) while [state] is
     * shown; nothing otherwise. Bit 4 of [default] = default modifier.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun modalSheet(
        state: SheetState?, onDismiss: Function0<*>, skipPartiallyExpanded: Boolean, dragHandleHidden: Boolean,
        modifier: Modifier?, tonalElevation: Float, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            if (state is SheetShown) {
                ModalBottomSheet(
                    onDismissRequest = { onDismiss.invoke() },
                    modifier = if (default and (1 shl 4) != 0 || modifier == null) Modifier else modifier,
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
                    tonalElevation = tonalElevation.dp,
                    dragHandle = if (dragHandleHidden) null else ({ androidx.compose.material3.BottomSheetDefaults.DragHandle() }),
                    // A composable lambda the lowered screens built over a (Composer, Int) body (PairContent and the
                    // like) is a Function2 first to Kotlin's function-type cast, so it is called as one.
                    content = if (content is androidx.compose.runtime.internal.ComposableLambda) {
                        { content.invoke(androidx.compose.runtime.currentComposer, 0); Unit }
                    } else {
                        content as @Composable ColumnScope.() -> Unit
                    },
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Dialog(onDismissRequest, properties, content) while [state] is shown; nothing otherwise. */
    @JvmStatic
    fun alertDialog(
        state: SheetState?, onDismiss: Function0<*>, usePlatformDefaultWidth: Boolean, properties: DialogProperties?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            if (state is SheetShown) {
                Dialog(
                    onDismissRequest = { onDismiss.invoke() },
                    properties = properties ?: DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth),
                    content = content as @Composable () -> Unit,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
