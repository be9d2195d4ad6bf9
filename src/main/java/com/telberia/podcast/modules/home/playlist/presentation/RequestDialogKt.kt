package com.telberia.podcast.modules.home.playlist.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The more-options bottom sheet of the playlist screen. */
object RequestDialogKt {
    /**
     * A modal bottom sheet with [content] (its option rows); dismissing it (swipe or outside tap)
     * runs [onDismiss]. The remaining slots keep their defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun MoreOptionBottomSheet(
        request: Any?,
        onDismiss: () -> Any?,
        skipPartiallyExpanded: Boolean,
        dragHandle: Boolean,
        windowInsets: Any?,
        tonalElevation: Float,
        content: d0.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss() }) {
                val scope: ColumnScope = this
                content.invoke(scope, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
