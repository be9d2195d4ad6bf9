package a1

import androidx.compose.ui.text.style.LineBreak

/** LineBreak's holder: [b] = the packed int of LineBreak.Simple (a line break as the value class holds it). */
object e_2 {
    @JvmField
    val b: Int = LineBreak.Simple.hashCode()
}
