package S

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * material3 TextFieldDefaults (R8 name). c = colors(...) with the nine colours R8 kept, in library order:
 * focused / unfocused text, focused / unfocused / disabled container, cursor, focused / unfocused indicator and
 * focused label. A bit of [default] at the colour's library parameter index (0, 1, 4, 5, 6, 8, 11, 12, 23) keeps
 * the theme's default for it.
 */
object B0_2 {
    @JvmStatic
    fun c(
        focusedTextColor: Long, unfocusedTextColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long,
        disabledContainerColor: Long, cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
        focusedLabelColor: Long, composer: Composer, default: Int,
    ): TextFieldColors {
        fun color(bit: Int, value: Long) = if ((default and (1 shl bit)) != 0) Color.Unspecified else Color(value.toULong())
        val body: @Composable () -> TextFieldColors = {
            // copy() keeps the theme colour wherever an Unspecified one is passed.
            TextFieldDefaults.colors().copy(
                focusedTextColor = color(0, focusedTextColor),
                unfocusedTextColor = color(1, unfocusedTextColor),
                focusedContainerColor = color(4, focusedContainerColor),
                unfocusedContainerColor = color(5, unfocusedContainerColor),
                disabledContainerColor = color(6, disabledContainerColor),
                cursorColor = color(8, cursorColor),
                focusedIndicatorColor = color(11, focusedIndicatorColor),
                unfocusedIndicatorColor = color(12, unfocusedIndicatorColor),
                focusedLabelColor = color(23, focusedLabelColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> TextFieldColors)(composer, 1)
    }
}
