/*
 * Draws a Material 3 top app bar whose transparent container lets a caller-supplied Brush show
 * through. n takes its colors as packed Long values and rebuilds Color from them. It casts its
 * back and actions arguments from Any? and skips either one when the cast fails, then runs its
 * body in the given composer. M_2.a only reads Dimens.bottomPadding.
 */
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import android.support.v4.media.session.b_2
import app.common.Dimens
import app.feature.M_2

/**
 * b_2.n: the details screens' app bar over a [background] gradient (lowered): [title] in [titleColor], a back arrow
 * tinted [iconColor] running [onBackClicked], and the [actions] slot (a lowered RowScope composable lambda).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun b_2.n(
    title: String?, titleColor: Long, onBackClicked: Any?, background: Brush, iconColor: Long, actions: Any?,
    composer: Composer, changed: Int,
) {
    // The brush is the bar's modifier background and the container color is transparent, so the
    // bar's default surface does not cover the gradient; a null title shows as empty text.
    val body: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(title.orEmpty(), color = Color(titleColor.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis) },
            modifier = Modifier.background(background),
            navigationIcon = {
                IconButton(onClick = { (onBackClicked as? Function0<Any?>)?.invoke() }) {
                    // Color(iconColor.toULong()) rebuilds the packed value, so passing
                    // Color.White.value.toLong() gives a white arrow. An onBackClicked that is not
                    // a Function0 leaves the button doing nothing.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(iconColor.toULong()))
                }
            },
            actions = { (actions as? Function3<RowScope, Composer, Int, Unit>)?.invoke(this, androidx.compose.runtime.currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** M_2.a: the lists' bottom content padding (dp), the screens' bottom padding. */
internal val M_2.a: Float
    get() = Dimens.bottomPadding
