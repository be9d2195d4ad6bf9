/*
 * Restarts ChannelDetailsFragment.channelDetailsScreen. It holds the fragment, model, header and
 * callbacks of one call. When invoked with a composer, it repeats that call.
 */
package channelupdates

import androidx.compose.runtime.Composer
import app.action.ActionDispatcher
import app.action.FunctionReferenceAdapter
import app.channel5.ChannelDetailsUIModel
import author.DetailsHeader
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment

/**
 * The restart block of ChannelDetailsFragment.channelDetailsScreen (kind 2): re-runs it with the
 * captured arguments when its recompose scope is invalidated.
 */
class ChannelScreenRecompose(
    private val fragment: ChannelDetailsFragment,
    private val uiModel: ChannelDetailsUIModel,
    private val header: DetailsHeader,
    private val dispatcher: ActionDispatcher,
    private val firstAdapter: FunctionReferenceAdapter,
    private val reducer: FunctionReferenceAdapter,
    private val secondAdapter: FunctionReferenceAdapter,
    private val thirdAdapter: FunctionReferenceAdapter,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the low bit of the stored changed flags, so channelDetailsScreen runs
        // its body rather than skipping it, with the same arguments as the first call.
        fragment.channelDetailsScreen(
            uiModel, header, dispatcher, firstAdapter, reducer, secondAdapter, thirdAdapter, composer,
            changed or 1,
        )
    }
}
