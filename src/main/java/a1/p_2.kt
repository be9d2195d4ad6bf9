package a1

import androidx.compose.ui.text.style.TextIndent

/** TextIndent's holder: [c] = TextIndent.None. */
object p_2 {
    @JvmField
    val c: TextIndent = TextIndent.None
}
