package channelcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.action.ActionDispatcher
import app.action.FunctionReferenceAdapter
import app.channel5.ChannelDetailsUIModel
import author.DetailsHeader
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import h7.EmptyState2
import h7.ErrorMessageState

/**
 * The channel page inside the app theme: the header, then the progress indicator while the
 * channel loads, the failure message with Try again when it failed, else the channel's sections
 * (ChannelDetailsFragment.channelEpisodesList).
 */
class ChannelScreenBody(
    private val uiModel: ChannelDetailsUIModel,
    private val header: DetailsHeader,
    private val fragment: ChannelDetailsFragment,
    private val listModel: ChannelDetailsUIModel,
    private val firstAdapter: FunctionReferenceAdapter,
    private val dispatcher: ActionDispatcher,
    private val reducer: FunctionReferenceAdapter,
    private val thirdAdapter: FunctionReferenceAdapter,
    private val secondAdapter: FunctionReferenceAdapter,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxSize()) {
            // at most half the screen's height, scrolling, so the sections below keep room (a sideways phone's cover is taller than the page)
            Box(Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp / 2).dp).verticalScroll(rememberScrollState())) { header(currentComposer, 0) }
            when (val screenState = uiModel.showScreenState) {
                is EmptyState2 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // A failed load: its message with Try again, which loads the channel again (the first commit's channel body, pending
                // DetailsContent.java:320-323: e_2.h with ClickActionHandler 27, ChannelViewModel.retry)
                is ErrorMessageState -> android.support.v4.media.session.e_2.h(app.bookauthor.ClickActionHandler(27, fragment.viewModel()), screenState.message, 0)
                else -> fragment.channelEpisodesList(
                    listModel, firstAdapter, dispatcher, reducer, secondAdapter, thirdAdapter, currentComposer, 0,
                )
            }
        }
    }
}
