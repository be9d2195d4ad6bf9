package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.podcast.ui2.MenuItem2

/**
 * The episode card's open options menu (me.d_2.b, lowered): a dropdown of the card's menu options ([options], the
 * [MenuItem2] entries of a list) that closes through [onDismiss]; picking an option closes it too. Mask bits 2 and 4
 * leave [modifier] and the vertical [offset] (dp) at their defaults.
 */
object EpisodeOptionsMenu {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(options: Any?, modifier: Modifier?, offset: Float, onDismiss: Function0<*>, composer: Composer, changed: Int, mask: Int) {
        val menuModifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier
        val menuOffset = if (mask and 4 != 0) DpOffset(0.dp, 0.dp) else DpOffset(0.dp, offset.dp)
        val items = (options as? List<*>)?.filterIsInstance<MenuItem2>().orEmpty()
        val body: @Composable () -> Unit = {
            Box {
                DropdownMenu(expanded = true, onDismissRequest = { onDismiss.invoke() }, modifier = menuModifier, offset = menuOffset) {
                    items.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(stringResource(item.label)) },
                            leadingIcon = { Icon(painterResource(item.icon), contentDescription = null) },
                            enabled = item.isEnabled,
                            onClick = { onDismiss.invoke() },
                        )
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
