package com.telberia.podcast.modules.library.favorites.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.modifier.ModifierUtils

/**
 * The screen padding of the favorites placeholder: [horizontal] dp on both sides (bit 0 of
 * [defaults] set: 16 dp).
 */
@Suppress("UNUSED_PARAMETER")
internal fun ModifierUtils.paddedDefault(modifier: Modifier, horizontal: Float, defaults: Int): Modifier =
    modifier.padding(horizontal = (if (defaults and 1 != 0) 16f else horizontal).dp)

/** Hosts the screen's composable lambda (a ComposableLambda takes the composer and the changed flags). */
internal fun ComposeView.setContent(content: ComposableLambda) {
    setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}
