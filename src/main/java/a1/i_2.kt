@file:JvmName("TextAlignAliasKt")

package a1

typealias i_2 = androidx.compose.ui.text.style.TextAlign

/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun i_2(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}

/** For Java callers: the boxed TextAlign of a value. */
@JvmName("textAlign")
fun textAlignBoxed(value: Int): androidx.compose.ui.text.style.TextAlign? = i_2(value)
