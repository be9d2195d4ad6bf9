package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ClickableVectorIcon with a drawable's painter (lowered; the rating star calls it so): [icon] tinted [tint], [size]
 * dp, in a [touchSize] touch target (defaults to the icon's size) that runs [onClick] when there is one. Bit 2 of
 * [defaults] leaves the modifier at Modifier.
 */
fun ClickableVectorIcon(
    icon: Painter, modifier: Modifier?, size: Int, contentDescription: String?, touchSize: Dp?, onClick: Function0<*>?,
    tint: Long, composer: Composer, changed: Int, defaults: Int,
) {
    val base = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    val body: @Composable () -> Unit = {
        val target = base.size(touchSize ?: size.dp)
        Box(if (onClick != null) target.clickable { onClick.invoke() } else target, contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = contentDescription, tint = Color(tint.toULong()), modifier = Modifier.size(size.dp))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
