package app.alignment

import androidx.compose.ui.Alignment

/** The alignments the lowered Box and Row layouts use. */
object Alignments {
    /** A Box's default content alignment. */
    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    /** A Row's default vertical alignment. */
    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.Top

    /** Where a child laid over the box's content sits: at its bottom. */
    @JvmField
    val overlayAlignment: Alignment = Alignment.BottomCenter
}
