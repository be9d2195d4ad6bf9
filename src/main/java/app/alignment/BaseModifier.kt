package app.alignment

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) that lowered layouts start their chains from. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}
