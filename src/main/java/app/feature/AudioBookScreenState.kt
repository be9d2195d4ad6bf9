package app.feature

import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.PlayArrow

/**
 * State of one section of a details screen (audiobook, podcast, playlist, article series):
 * idle, loaded with its data, or failed with a message. dataOrNull() gives the loaded data.
 */
abstract class AudioBookScreenState {
    open fun dataOrNull(): Any? = null

    companion object {
        /**
         * The download button of an audiobook (lowered): the icon for [state] (glide d_2.g: done mark, progress
         * ring, download arrow); a click runs [onClick] while [enabled]. Bit 4 of [default] keeps the default
         * modifier.
         */
        @JvmStatic
        fun DownloadButton(
            state: app.download2.DownloadState, enabled: Boolean, modifier: androidx.compose.ui.Modifier?,
            onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
        ) = com.bumptech.glide.d_2.g(state, { if (enabled) onClick() }, modifier, composer, changed, default)

        /**
         * The play / pause toggle of the audiobook's [player] (lowered): pause while it plays, play otherwise;
         * a click passes the player to [onValueChange] while [enabled].
         */
        @JvmStatic
        fun ValueSelector(
            modifier: androidx.compose.ui.Modifier?, player: androidx.media3.common.Player, enabled: Boolean,
            onValueChange: (androidx.media3.common.Player) -> Unit, composer: androidx.compose.runtime.Composer,
            changed: Int, default: Int,
        ) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.IconButton(
                    onClick = { onValueChange(player) },
                    modifier = modifier ?: androidx.compose.ui.Modifier,
                    enabled = enabled,
                ) {
                    androidx.compose.material3.Icon(
                        if (player.isPlaying) androidx.compose.material.icons.Icons.Filled.Pause
                        else androidx.compose.material.icons.Icons.Filled.PlayArrow,
                        contentDescription = null,
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /** The loading placeholder of a details section (lowered): a rounded box in the surface variant color. */
        @JvmStatic
        fun PlaceholderBox(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Box(
                    (modifier ?: androidx.compose.ui.Modifier).clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)).background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant),
                )
            }
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * A premium feature's card as the restart lambda app.ui.compose4.ComposeCallbackLambda (kind 8) draws it
         * again: the card (app.bookmarks.PremiumFeatureCard); [row] is the list row it was drawn for.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun PremiumFeatureCard(
            card: app.subscription2.PremiumFeatureCardUIModel, row: notifications2.ListItem,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = app.bookmarks.PremiumFeatureCard(card, composer, changed)

        /**
         * Binds the video [playerView] (media3-ui PlayerView, y3.H_2) to [player] with [keepScreenOn], then hands
         * it to [onPlayerReady] (app.player.ui2.PlayerViewFactory's create and update steps both run this).
         */
        @JvmStatic
        fun bindPlayerView(
            playerView: androidx.media3.ui.PlayerView, onPlayerReady: (androidx.media3.ui.PlayerView) -> Unit,
            player: androidx.media3.common.Player?, keepScreenOn: Boolean,
        ) {
            playerView.player = player
            playerView.keepScreenOn = keepScreenOn
            onPlayerReady(playerView)
        }
    }
}
