package me

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * me.l_2.D: an item's premium label (the string resource [labelRes]) as a small rounded badge in the primary color;
 * drawn at half alpha when the item is not [enabled].
 */
object PremiumLabelBadge {
    /**
     * Modifier order matters. alpha comes first, so both the background and the text fade to 0.5
     * when disabled. padding comes after background, so the fill surrounds the padded text.
     */
    @JvmStatic
    fun draw(labelRes: Int, enabled: Boolean, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int) {
        // The explicit fontSize of 9 sp overrides any size in style. A null style falls back to
        // TextStyle.Default.
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Text(
                stringResource(labelRes),
                modifier = (modifier ?: Modifier)
                    .alpha(if (enabled) 1f else 0.5f)
                    .background(colors.primary, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = colors.onPrimary,
                fontSize = 9.sp,
                style = style ?: TextStyle.Default,
                maxLines = 1,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
