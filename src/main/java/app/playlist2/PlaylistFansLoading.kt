package app.playlist2

import androidx.fragment.app.createViewModelLazy
import app.json.UserProfile
import app.ui.compose3.ScreenComposables
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment

/** The playlist fans list's action states (FansUIState.action). */
object ViewState {
    /** The fans are shown. */
    @JvmField val Content: ScreenComposables = h7.ContentState

    /** The fans are being fetched. */
    @JvmField val Loading: ScreenComposables = h7.EmptyState2

    /** The playlist has no fans (or they could not be fetched). */
    object NoData : ScreenComposables()
}

/**
 * The fans view model of the playlist screen, from the fragment's own view model store (so every
 * read gives the same instance while the fragment lives).
 */
internal val PlaylistDetailsFragment.relatedViewModel: Lazy<PlaylistFansViewModel>
    get() = createViewModelLazy(
        PlaylistFansViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        { defaultViewModelProviderFactory },
    )

/** A fetched page of fans replaces the shown list, and the fans sheet opens on it (ListStateUpdater kind 1). */
internal fun PlaylistFansViewModel.onSuccess(result: Any?) {
    val fans = (result as? List<*>)?.filterIsInstance<UserProfile>() ?: emptyList()
    updateStateQuietly(ListStateUpdater(fans, 1))
}
