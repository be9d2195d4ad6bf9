package app.library.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.common.BaseViewModel
import app.scroll.ScrollDirection
import coil.compose.AsyncImage
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/**
 * The library pager's pages that have no screen of their own in the app (PodcastPagerContent pages 0, 1, 2 and 5:
 * followed podcasts, followed playlists, audiobooks, followed creators' podcasts): each lists its view model's
 * items (the view model of the screen's ViewModelStoreOwner, made by its Hilt factory), a click hands the item's id
 * to [LibraryPage]'s onOpen, and scrolling reports its direction to the pager. The followed podcasts' rows also
 * share the show and unfollow it (SubscribedPodcastsViewModel.sharePodcast / unSubscribe). A failed load shows its
 * message with Try again (the view model's load again).
 */
internal object LibraryPages {
    /** One row of a page: the item's id, title and (optional) image. */
    class Row(val id: String, val title: String, val image: String?)

    private inline fun <reified VM : ViewModel> viewModel(): @Composable () -> VM = {
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        ViewModelProvider(owner)[VM::class.java]
    }

    /** Page 0: the followed podcasts (SubscribedPodcastsViewModel). */
    fun podcasts(onOpen: Function1<Any?, Any?>, onScroll: Function1<Any?, Any?>, composer: Composer) = page(composer) {
        val model = viewModel<app.downloads.SubscribedPodcastsViewModel>()()
        val state by model.state.collectAsState()
        // The share link (the (podcast, link) pair of ShareShowAction's event) goes to the system share sheet.
        val context = LocalContext.current
        LaunchedEffect(state.onSharePodcast) {
            state.onSharePodcast?.consume { shared ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (shared as Pair<*, *>).second.toString())
                context.startActivity(Intent.createChooser(send, null))
            }
        }
        LibraryPage(state.podcasts.orEmpty().map { Row(it.id, it.name, it.image) }, onOpen, onScroll, model::sharePodcast, model::unSubscribe, state.action, model::loadPodcasts)
    }

    /** Page 1: the followed playlists (SubscribedPlaylistsViewModel). */
    fun playlists(onOpen: Function1<Any?, Any?>, onScroll: Function1<Any?, Any?>, composer: Composer) = page(composer) {
        val model = viewModel<app.downloads.SubscribedPlaylistsViewModel>()()
        val state by (model as BaseViewModel<*>).state.collectAsState()
        val loaded = state as app.downloads.SubscribedPlaylistsUIState
        val rows = loaded.subscribedPlaylists.orEmpty().map { (it as app.rssfeed.SubscribedPlaylist).let { p -> Row(p.id, p.name, p.image) } }
        // A list that loaded empty (Success) shows the empty state, as the first commit's e_2.y draws a ContentState with no items.
        LibraryPage(rows, onOpen, onScroll, failure = if (rows.isEmpty() && loaded.action == h7.ContentSettings) app.rssfeed.NoPlaylists else loaded.action, onRetry = model::observeSubscribedPlaylists)
    }

    /** Page 2: the user's audiobooks (LibraryAudioBooksViewModel). */
    fun audioBooks(onOpen: Function1<Any?, Any?>, onScroll: Function1<Any?, Any?>, composer: Composer) = page(composer) {
        val model = viewModel<app.downloads.LibraryAudioBooksViewModel>()()
        val state by model.state.collectAsState()
        LibraryPage(state.audioBooks.map { Row(it.id, it.name, it.image) }, onOpen, onScroll, failure = state.action, onRetry = model::loadAudioBooks)
    }

    /** Page 5: the podcasts of the creators the user follows (EvraLioViewModel). */
    fun following(onOpen: Function1<Any?, Any?>, onScroll: Function1<Any?, Any?>, composer: Composer) = page(composer) {
        val model = viewModel<app.downloads.EvraLioViewModel>()()
        val state by (model as BaseViewModel<*>).state.collectAsState()
        val podcasts = (state as app.downloads.EvraLioOblaViaState).podcasts
        LibraryPage(podcasts.map { Row(it.id, it.name, it.image) }, onOpen, onScroll, failure = (state as app.downloads.EvraLioOblaViaState).action, onRetry = model::observeEvraLio)
    }

    private fun page(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A page's list: one clickable row per item; the list's scroll direction goes to [onScroll] (a ScrollDirection). */
@Composable
private fun LibraryPage(
    rows: List<LibraryPages.Row>, onOpen: Function1<Any?, Any?>, onScroll: Function1<Any?, Any?>,
    onShare: ((String) -> Unit)? = null, onUnfollow: ((String) -> Unit)? = null,
    failure: app.ui.compose3.ScreenComposables? = null, onRetry: () -> Unit = {},
) {
    // A failed load (the view model's ResourceState.Error with its message) with nothing to list shows that message and
    // Try again, as the series tab does (PrinoLinContent: ErrorMessageState -> the error screen; the first commit's page
    // mappers map the failed action the same way, the history's only while its list is empty).
    if (failure is app.common.state.FilteredState && rows.isEmpty()) return android.support.v4.media.session.ErrorRetryScreen(onRetry, failure.message, 0)
    // The followed playlists' view model marks a list that loaded empty (ScreenComposables.Empty, NoPlaylists): it shows
    // the empty state the first commit's followed-playlists list draws for it (e_2.y, HomeSectionContent.kt:3168-3172).
    if (failure is app.rssfeed.NoPlaylists && rows.isEmpty()) return androidx.appcompat.app.b_2.n(Modifier.padding(horizontal = 16.dp), w9.c_2(R.drawable.ic_empty_state, R.string.empty_section_title, R.string.empty_section_subtitle, 8), 0f, null, currentComposer, 6, 12)
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        var previous = listState.firstVisibleItemIndex
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            if (index != previous) onScroll(if (index > previous) ScrollDirection.FORWARD else ScrollDirection.BACKWARD)
            previous = index
        }
    }
    LazyColumn(Modifier.fillMaxWidth(), state = listState) {
        items(rows, key = { it.id }) { row ->
            Row(
                Modifier.fillMaxWidth().clickable { onOpen(row.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (row.image != null) {
                    AsyncImage(
                        model = row.image, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                    )
                }
                Text(row.title, Modifier.weight(1f).padding(horizontal = 12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
                if (onShare != null) IconButton(onClick = { onShare(row.id) }) { Icon(Icons.Filled.Share, stringResource(R.string.share)) }
                if (onUnfollow != null) IconButton(onClick = { onUnfollow(row.id) }) { Icon(Icons.Filled.Close, stringResource(R.string.library_series_unfollow)) }
            }
        }
    }
}
