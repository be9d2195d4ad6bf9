package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import app.home.model.PlaylistUIModel
import coil.compose.AsyncImage

/**
 * App composables R8 merged into this holder (lowered: the model, its arguments, composer, changed flags).
 * w: a playlist's cover, [size] dp square with rounded corners, its image over [color] (0: the
 * playlist's own background colour, else the theme's surface) while it loads.
 */
object e_2 {
    @JvmStatic
    fun w(playlist: PlaylistUIModel, color: Long, size: Float, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        val fill = when {
            color != 0L -> Color(color.toULong())
            playlist.backgroundColor != null -> Color(playlist.backgroundColor)
            else -> MaterialTheme.colorScheme.surface
        }
        val shape = RoundedCornerShape(8.dp)
        Box(Modifier.size(size.dp).clip(shape).background(fill, shape)) {
            AsyncImage(
                model = playlist.imgURL, contentDescription = playlist.title, contentScale = ContentScale.Crop,
                modifier = Modifier.size(size.dp),
            )
        }
    }
}
