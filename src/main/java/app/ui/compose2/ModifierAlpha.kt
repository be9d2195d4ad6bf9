package app.ui.compose2

import androidx.compose.ui.Modifier

/** [PodcastScreens.withAlpha] as an extension: this modifier drawn with [alpha]. */
fun Modifier.withAlpha(alpha: Float): Modifier = PodcastScreens.withAlpha(this, alpha)
