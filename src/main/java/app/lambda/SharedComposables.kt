package app.lambda

import androidx.compose.runtime.Composer

/** Composable slots shared by the list items. */
object SharedComposables {
    /** The slot a card leaves empty (it draws nothing). */
    @JvmField
    val emptyContent: (Composer, Int) -> Unit = { _, _ -> }
}
