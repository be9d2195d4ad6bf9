/*
 * Restarts ChannelDetailsFragment.channelEpisodesList. The object keeps every argument of one
 * call. When invoked with a composer, it calls the list again with those same arguments.
 */
package callbacks

import androidx.compose.runtime.Composer
import app.action.ActionDispatcher
import app.action.FunctionReferenceAdapter
import app.channel5.ChannelDetailsUIModel
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment

/**
 * The restart block of ChannelDetailsFragment.channelEpisodesList (kind 6): re-runs it with the
 * captured arguments when its recompose scope is invalidated.
 */
class MultiArgRecomposeLambda(
    private val fragment: ChannelDetailsFragment,
    private val uiModel: ChannelDetailsUIModel,
    private val firstAdapter: FunctionReferenceAdapter,
    private val dispatcher: ActionDispatcher,
    private val reducer: FunctionReferenceAdapter,
    private val secondAdapter: FunctionReferenceAdapter,
    private val thirdAdapter: FunctionReferenceAdapter,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the low bit of the stored changed flags, so channelEpisodesList runs
        // its body instead of skipping it because its arguments look unchanged.
        fragment.channelEpisodesList(
            uiModel, firstAdapter, dispatcher, reducer, secondAdapter, thirdAdapter, composer,
            changed or 1,
        )
    }
}
