/*
 * Adapts an AnimatedVisibility content slot to one call of b_2.m. Each invocation reads the
 * episode and playing chapter from the FullPlayerUIModel. It forwards them together with the
 * stored control bar, handlers, options and transition, plus the scope and composer it receives.
 */
package app.player.ui2

import app.bookmarks.ActionFunction
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.home.model2.Chapter
import app.podcast.ui2.EpisodeUIModel
import playback.PlaybackOptions
import app.playback2.PlayerFunctionAdapter
import app.playback2.SheetActionHandler
import player.ui.FullPlayerUIModel
import player.ui.PlayerControlBarUIModel
import transitions.ComposeLambda

class AnimatedPlayerContent(
    @JvmField val uiModel: FullPlayerUIModel,
    @JvmField val controlBar: PlayerControlBarUIModel,
    @JvmField val controlState: SheetActionHandler,
    @JvmField val onPlayClick: ActionFunction,
    @JvmField val onPauseClick: ActionFunction,
    @JvmField val onStopClick: ActionFunction,
    @JvmField val modifier: PlaybackOptions,
    @JvmField val onSeekChanged: PlayerFunctionAdapter,
    @JvmField val enterExitTransition: ComposeLambda
) : (AnimatedVisibilityScope, Composer?, Int) -> Unit {

    override fun invoke(
        lambda: AnimatedVisibilityScope,
        composer: Composer?,
        varChanged: Int
    ) {
        val episode: EpisodeUIModel = uiModel.episode
        // playingChapter may be null; the safe call below then passes a null title instead of
        // throwing.
        val playingChapter: Chapter? = uiModel.playingChapter

        // The incoming varChanged is not forwarded: the call always gets 0 followed by 2097200 and
        // 28673, and a new Logger2(8) is built on every invocation.
        b_2.m(
            null,
            controlBar,
            episode,
            playingChapter?.title,
            uiModel.showLoadingOnActions,
            controlState,
            onPlayClick,
            onPauseClick,
            onStopClick,
            modifier,
            onSeekChanged,
            Logger2(8),
            null,
            false,
            false,
            enterExitTransition,
            lambda,
            composer,
            0,
            2097200,
            28673
        )
    }
}
