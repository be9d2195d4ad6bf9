/*
 * Turns the section listing's user actions into events and renders its load state. SectionListing
 * receives the state and one onEvent callback, and each row callback wraps its arguments in a
 * SectionListingEvent. The fragment hands those events to onEvent, which calls the view model
 * method of the same kind. On FlowError the error composable gets a callback that sends Retry.
 * reload clears the paging and retry counters before starting a new load.
 */
package app.home.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telberia.podcast.modules.home.presentation.AudiobooksSection
import com.telberia.podcast.modules.home.presentation.CategoriesSection
import com.telberia.podcast.modules.home.presentation.Categories
import com.telberia.podcast.modules.home.presentation.Episodes
import com.telberia.podcast.modules.home.presentation.EpisodesSection
import com.telberia.podcast.modules.home.presentation.FlowError
import com.telberia.podcast.modules.home.presentation.FlowLoading
import com.telberia.podcast.modules.home.presentation.FlowSuccess
import com.telberia.podcast.modules.home.presentation.Playlists
import com.telberia.podcast.modules.home.presentation.PlaylistsSection
import com.telberia.podcast.modules.home.presentation.Podcasts
import com.telberia.podcast.modules.home.presentation.PodcastsSection
import com.telberia.podcast.modules.home.presentation.Readables
import com.telberia.podcast.modules.home.presentation.ReadablesSection
import com.telberia.podcast.modules.home.presentation.SectionUIModel
import com.telberia.podcast.modules.home.presentation.isFavorite
import com.telberia.podcast.modules.home.presentation.onCategoryClick
import com.telberia.podcast.modules.home.presentation.onFavoriteClick
import com.telberia.podcast.modules.home.presentation.onItemClick
import com.telberia.podcast.modules.home.presentation.onMoreClick
import com.telberia.podcast.modules.home.presentation.onPlayClick
import com.telberia.podcast.modules.home.presentation.retry
import com.telberia.podcast.modules.home.presentation.sectionUIModel
import com.telberia.podcast.modules.home.presentation.state as loadState

/** The events of the section listing screen (SectionListingFragment2). */
sealed class SectionListingEvent {
    /**
     * Sent by the error branch's callback; onEvent turns it into retry().
     */
    object Retry : SectionListingEvent()
    /**
     * The row lambdas below build this from the clicked item's id and imageUrl.
     */
    data class ItemClicked(val id: String, val imageUrl: String?) : SectionListingEvent()
    data class PlayClicked(val id: String, val imageUrl: String?) : SectionListingEvent()
    data class CategoryClicked(val id: String, val imageUrl: String?) : SectionListingEvent()
    data class MoreClicked(val id: String, val imageUrl: String?) : SectionListingEvent()
    /**
     * Carries the favorite flag from the row rather than an image url.
     */
    data class FavoriteClicked(val id: String, val favorite: Boolean) : SectionListingEvent()
}

/** Loads the section again; [reset] drops the pages loaded so far (pull to refresh). */
fun SectionListingViewModel.reload(reset: Boolean) {
    // hasMoreData goes back to true so paging can continue, and retryCount goes back to 0, so the
    // next failure counts 1 (retryCount(error) is the current count + 1).
    setState(false) { copy(hasMoreData = true, retryCount = 0) }
    // The state is reset before the load starts, so the load begins with hasMoreData true and no
    // earlier retries.
    getSection(reset)
}

/** Runs a screen event on the view model. */
fun SectionListingViewModel.onEvent(event: SectionListingEvent) {
    // Each event calls one view model method, passing its id with the image url or the favorite
    // flag unchanged.
    when (event) {
        SectionListingEvent.Retry -> retry()
        is SectionListingEvent.ItemClicked -> onItemClick(event.id, event.imageUrl)
        is SectionListingEvent.PlayClicked -> onPlayClick(event.id, event.imageUrl)
        is SectionListingEvent.CategoryClicked -> onCategoryClick(event.id, event.imageUrl)
        is SectionListingEvent.MoreClicked -> onMoreClick(event.id, event.imageUrl)
        is SectionListingEvent.FavoriteClicked -> onFavoriteClick(event.id, event.favorite)
    }
}

/** The section listing: loading, the error with retry, or the section's rows by kind. */
@Composable
fun SectionListing(uiState: SectionListUiState, onEvent: (SectionListingEvent) -> Unit) {
    // Only these three load states draw anything; any other value, null included, leaves the
    // screen empty.
    when (val flowState = uiState.loadState) {
        is FlowError -> android.support.v4.media.session.e_2.h({ onEvent(SectionListingEvent.Retry) }, flowState.reason, 0)
        is FlowLoading -> android.support.v4.media.session.e_2.n(null)
        is FlowSuccess -> {
            // A success with no section model returns at once, so not even the title is drawn.
            val section: SectionUIModel = uiState.sectionUIModel ?: return
            // These five lambdas turn row callbacks into events, so the composable calls only
            // onEvent and holds no view model.
            val onItemClick: (String, String?) -> Unit = { id, image -> onEvent(SectionListingEvent.ItemClicked(id, image)) }
            val onPlayClick: (String, String?) -> Unit = { id, image -> onEvent(SectionListingEvent.PlayClicked(id, image)) }
            val onMoreClick: (String, String?) -> Unit = { id, image -> onEvent(SectionListingEvent.MoreClicked(id, image)) }
            val onCategoryClick: (String, String?) -> Unit = { id, image -> onEvent(SectionListingEvent.CategoryClicked(id, image)) }
            val onFavoriteClick: (String, Boolean) -> Unit = { id, favorite -> onEvent(SectionListingEvent.FavoriteClicked(id, favorite)) }
            // Lays out the listing's title above the section's rows, filling the screen.
            Column(modifier = Modifier.fillMaxSize()) {
                Text(uiState.title)
                // Episodes and audiobooks share the Episodes rows. Playlists get no play or more
                // callbacks, and categories also get the category click. Any other section kind
                // falls back to the podcast rows.
                when (section) {
                    is PodcastsSection -> Podcasts(section.data, onPlayClick, { onItemClick(it.id, it.imageUrl) },
                        Modifier.fillMaxWidth(), onMoreClick, onFavoriteClick, uiState.isFavorite)
                    is EpisodesSection, is AudiobooksSection -> Episodes(section.data, onPlayClick, { onItemClick(it.id, it.imageUrl) },
                        Modifier.fillMaxWidth(), onMoreClick, onFavoriteClick, uiState.isFavorite)
                    is ReadablesSection -> Readables(section.data, onPlayClick, { onItemClick(it.id, it.imageUrl) },
                        Modifier.fillMaxWidth(), onMoreClick, onFavoriteClick, uiState.isFavorite)
                    is PlaylistsSection -> Playlists(section.data, { onItemClick(it.id, it.imageUrl) }, Modifier.fillMaxWidth(), onFavoriteClick)
                    is CategoriesSection -> Categories(section.data, { onItemClick(it.id, it.imageUrl) }, onCategoryClick, onFavoriteClick)
                    else -> Podcasts(section.data, onPlayClick, { onItemClick(it.id, it.imageUrl) },
                        Modifier.fillMaxWidth(), onMoreClick, onFavoriteClick, uiState.isFavorite)
                }
            }
        }
    }
}
