/*
 * Holds every argument for PodcastScreens.PodcastPlaybackCard and replays the call when invoked
 * with a Composer, so the card can be passed around as a (Composer, Int) function value. The flags
 * constructor argument is not stored, and the changed argument of invoke is not read; the call
 * always passes updateChangedFlags(1) instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions2.ViewModelActionInvoker
import app.details.compose.ClickActionLambda
import app.ui3.PodcastScreens

class MoreOptionsLambda(
    private val podcast: Modifier,
    private val subtitle: String?,
    private val isFavorite: Boolean,
    private val isPlaying: Boolean,
    private val position: Int,
    private val durationMs: Long,
    private val timestamp: Long,
    private val onPlayClicked: ViewModelActionInvoker<Unit>,
    private val haptic: ClickActionLambda,
    private val onShareClicked: ViewModelActionInvoker<Unit>,
    private val onMoreOptionsClicked: () -> Unit,
    private val onDownloadClicked: ViewModelActionInvoker<Unit>,
    private val showBadge: Boolean,
    flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each stored value is forwarded positionally in constructor order, so the arguments must be
     * given in the card's parameter order.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PodcastScreens.PodcastPlaybackCard(
            podcast,
            subtitle,
            isFavorite,
            isPlaying,
            position,
            durationMs,
            timestamp,
            onPlayClicked,
            haptic,
            onShareClicked,
            onMoreOptionsClicked,
            onDownloadClicked,
            showBadge,
            composer,
            updateChangedFlags(1)
        )
    }
}
