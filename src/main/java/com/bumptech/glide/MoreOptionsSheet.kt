package com.bumptech.glide

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose4.DialogState
import app.ui.compose4.ValueState

/**
 * [m] (R8-merged app composable): the more-options sheet of a screen. While [state] holds the options content (a
 * [ValueState] with a lowered composable), a bottom sheet shows it; dismissing the sheet calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun m(state: DialogState, onDismiss: () -> Unit, modifier: Modifier?) {
    @Suppress("UNCHECKED_CAST")
    val options = (state as? ValueState)?.value as? Function2<Composer, Int, Any?> ?: return
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier) {
        options(currentComposer, 0)
    }
}
