package modifiers

import androidx.compose.ui.Alignment

/** The horizontal alignments of the favorites placeholder column. */
object Alignments {
    /** The column's children: centred. */
    @JvmField
    val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally

    /** The image block at the column's top: at the start edge. */
    @JvmField
    val horizontalSecondary: Alignment.Horizontal = Alignment.Start
}
