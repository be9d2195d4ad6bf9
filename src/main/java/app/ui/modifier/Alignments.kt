package app.ui.modifier

import androidx.compose.ui.Alignment

/** Alignments of the app bar title and list rows: the title centred in its bar, a row's children centred vertically. */
object Alignments {
    @JvmField
    val titleAlignment: Alignment = Alignment.Center

    @JvmField
    val rowVertical: Alignment.Vertical = Alignment.CenterVertically
}
