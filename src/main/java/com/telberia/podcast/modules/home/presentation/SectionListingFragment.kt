/*
 * Shows one home-screen section as a Jetpack Compose screen inside a Hilt-injected fragment, built
 * from the state of SectionListingViewModel. onCreateView collects the view model's state and
 * passes it down through renderState, which picks error, loading or success output.
 * renderSectionContent then lays out the success content based on the kind of SectionUIModel.
 * Every user action in the rendered content goes back to a view model method reference, so the
 * fragment itself holds no screen state.
 */
package com.telberia.podcast.modules.home.presentation

import android.os.Bundle
import android.support.v4.media.session.e_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.telberia.podcast.modules.home.presentation.Categories
import com.telberia.podcast.modules.home.presentation.Playlists
import dagger.hilt.android.AndroidEntryPoint
import com.telberia.podcast.modules.home.presentation.FlowError
import com.telberia.podcast.modules.home.presentation.FlowLoading
import com.telberia.podcast.modules.home.presentation.FlowSuccess
import com.telberia.podcast.modules.home.presentation.Podcasts
import app.home.screen.SectionListingViewModel
import com.telberia.podcast.modules.home.presentation.Episodes
import com.telberia.podcast.modules.home.presentation.Readables
import com.telberia.podcast.modules.home.presentation.AudiobooksSection
import com.telberia.podcast.modules.home.presentation.CategorisedSection
import com.telberia.podcast.modules.home.presentation.CategoriesSection
import com.telberia.podcast.modules.home.presentation.ChannelSection
import com.telberia.podcast.modules.home.presentation.EpisodesSection
import com.telberia.podcast.modules.home.presentation.OtherSection
import com.telberia.podcast.modules.home.presentation.PlaylistsSection
import com.telberia.podcast.modules.home.presentation.PodcastChannelsSection
import com.telberia.podcast.modules.home.presentation.PodcastsSection
import com.telberia.podcast.modules.home.presentation.ReadablesSection
import app.home.screen.SectionListUiState as SectionListingState
import com.telberia.podcast.modules.home.presentation.SectionUIModel

/**
 * The Hilt_SectionListingFragment base class and this annotation must stay together, so that Hilt
 * can inject the fragment and supply the view model factory that viewModels() uses.
 */
@AndroidEntryPoint
class SectionListingFragment : Hilt_SectionListingFragment() {

    /**
     * The view model is created lazily on first access, scoped to this fragment, and kept across
     * configuration changes. Every callback below is a method reference to it.
     */
    val viewModel: SectionListingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws if the fragment is not attached, so this view can only be built
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState subscribes to the state stream, and each new value recomposes
                // everything in this block, including the title and the content.
                val state by viewModel.state.collectAsState()
                // Receives the whole state on every recomposition and is composed ahead of the
                // column, outside the visible layout.
                DelegateActionEffect(state)
                // under the first commit's top bar (pending SectionListingLambda kind 0): the section's title with back
                Column {
                android.support.v4.media.session.b_2.F(state.title, { com.bumptech.glide.f_2.K(this@SectionListingFragment).popBackStack() }, null)
                // The view model's handlers are passed down as callbacks, so renderState and the
                // functions below never touch the view model directly.
                renderState(
                    state = state,
                    onRetry = viewModel::retry,
                    onItemClick = viewModel::onItemClick,
                    onPlayClick = viewModel::onPlayClick,
                    onCategoryClick = viewModel::onCategoryClick,
                    onMoreClick = viewModel::onMoreClick,
                    onFavoriteClick = viewModel::onFavoriteClick,
                )
                }
            }
        }
    }

    /**
     * Chooses output from the flow part of the state, while the rest of the state supplies the
     * section model and the favourite flag.
     */
    @Composable
    fun renderState(
        state: SectionListingState,
        onRetry: () -> Unit,
        onItemClick: (String, String?) -> Unit,
        onPlayClick: (String, String?) -> Unit,
        onCategoryClick: (String, String?) -> Unit,
        onMoreClick: (String, String?) -> Unit,
        onFavoriteClick: (String, Boolean) -> Unit,
    ) {
        // Binding flowState gives smart-cast access to the error reason in the FlowError branch.
        when (val flowState = state.state) {
            is FlowError -> e_2.h(onRetry, flowState.reason, 0)
            is FlowLoading -> e_2.n(null)
            is FlowSuccess -> {
                // A success state must carry a section model. If it is null, error() throws
                // IllegalStateException and stops composition instead of drawing an empty screen.
                val section = state.sectionUIModel ?: error("sectionUIModel can't be null")
                renderSectionContent(
                    uiModel = section,
                    onItemClick = onItemClick,
                    onPlayClick = onPlayClick,
                    onCategoryClick = onCategoryClick,
                    onMoreClick = onMoreClick,
                    onFavoriteClick = onFavoriteClick,
                    isFavorite = state.isFavorite,
                )
            }
        }
    }

    /**
     * Every item-click lambda here turns a clicked item into its id and image URL. For example, an
     * item with id "p1" and no image calls onItemClick("p1", null).
     */
    @Composable
    fun renderSectionContent(
        uiModel: SectionUIModel,
        onItemClick: (String, String?) -> Unit,
        onPlayClick: (String, String?) -> Unit,
        onCategoryClick: (String, String?) -> Unit,
        onMoreClick: (String, String?) -> Unit,
        onFavoriteClick: (String, Boolean) -> Unit,
        isFavorite: Boolean,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // AudiobooksSection, PodcastChannelsSection and OtherSection draw nothing, so the
            // column under the title stays blank for them.
            when (uiModel) {
                is PodcastsSection -> {
                    // Podcasts, episodes and readables all get the same arguments: play, item,
                    // more and favourite callbacks, plus the shared isFavorite flag and a centred
                    // full-width modifier.
                    Podcasts(
                        uiModel.data,
                        onPlayClick,
                        { item -> onItemClick(item.id, item.imageUrl) },
                        Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                        onMoreClick = onMoreClick,
                        onFavoriteClick = onFavoriteClick,
                        isFavorite = isFavorite,
                    )
                }
                is EpisodesSection -> {
                    Episodes(
                        uiModel.data,
                        onPlayClick,
                        { item -> onItemClick(item.id, item.imageUrl) },
                        Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                        onMoreClick = onMoreClick,
                        onFavoriteClick = onFavoriteClick,
                        isFavorite = isFavorite,
                    )
                }
                is PlaylistsSection -> {
                    // Playlists get only item and favourite callbacks, with no play, more or
                    // isFavorite arguments, and a centred modifier without fillMaxWidth.
                    Playlists(
                        uiModel.data,
                        { item -> onItemClick(item.id, item.imageUrl) },
                        Modifier.align(Alignment.CenterHorizontally),
                        onFavoriteClick,
                    )
                }
                is CategoriesSection -> {
                    // Categories take no modifier and are the only section given onCategoryClick.
                    Categories(
                        uiModel.data,
                        { item -> onItemClick(item.id, item.imageUrl) },
                        onCategoryClick,
                        onFavoriteClick,
                    )
                }
                is ReadablesSection -> {
                    Readables(
                        uiModel.data,
                        onPlayClick,
                        { item -> onItemClick(item.id, item.imageUrl) },
                        Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                        onMoreClick = onMoreClick,
                        onFavoriteClick = onFavoriteClick,
                        isFavorite = isFavorite,
                    )
                }
                is CategorisedSection -> {
                    // Categorised sections show only this fixed label, not their data.
                    Text(text = "Categorised Sections")
                }
                is AudiobooksSection -> { }
                is PodcastChannelsSection -> { }
                is OtherSection -> { }
                is ChannelSection -> {
                    // Channel sections also show only a fixed message and never read their data.
                    Text(text = "Channel Sections don't have details")
                }
            }
        }
    }
}
