package a1

import androidx.compose.ui.text.style.TextMotion

/** TextMotion's holder: [c] = TextMotion.Static. */
object q_2 {
    @JvmField
    val c: TextMotion = TextMotion.Static
}
