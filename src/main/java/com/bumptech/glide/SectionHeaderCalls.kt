/*
 * Draws a full-width clickable header row: the given image at the start and a forward arrow at the
 * end, optionally over a solid background colour. The composable content is built as a lambda and
 * run at once with the caller's composer. Every tap anywhere on the row runs onClick.
 */
package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * y0.c_2.s: a list screen's clickable header banner (lowered): the header artwork [icon] and a forward arrow in
 * [tintColor] over [backgroundColor] (0 = none); a click runs [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun y0.c_2.s(
    onClick: Function0<*>, modifier: Modifier?, backgroundColor: Long, tintColor: Long, icon: Painter,
    composer: Composer, changed: Int,
) {
    // A backgroundColor of 0L skips the background modifier. Any other Long is read as a packed
    // Color value. The padding comes after clickable, so the 16dp by 8dp inset is still part of
    // the tap area.
    val body: @Composable () -> Unit = {
        val base = (modifier ?: Modifier).fillMaxWidth()
        val withBackground = if (backgroundColor == 0L) base else base.background(Color(backgroundColor.toULong()))
        Row(
            withBackground.clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(icon, contentDescription = null)
            // The weighted spacer takes all the width the image and arrow leave, so the arrow
            // always sits at the end edge.
            Spacer(Modifier.weight(1f))
            // The auto-mirrored arrow flips in right-to-left layouts. Its tint is built from
            // tintColor with no 0L check, unlike the background.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color(tintColor.toULong()))
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
