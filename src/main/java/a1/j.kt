package a1

import androidx.compose.ui.text.style.TextDecoration

/** TextDecoration's holder: [b] = TextDecoration.None. */
object j {
    @JvmField
    val b: TextDecoration = TextDecoration.None
}
