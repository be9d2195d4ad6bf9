package com.telberia.podcast.modules.library.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.premium2.PremiumActionReference
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.downloads.LibraryAudioBooksViewModel
import app.history.contentType
import app.home.model2.ContentType
import app.downloads.LibraryPrinoLinViewModel
import app.downloads.SubscribedPodcastsViewModel
import app.library.ui.LibraryFragmentCallbacks
import app.library.ui.LibraryToAudioBookDetailsAction
import app.library.ui.LibraryToPrinoLinDetailsAction
import app.podcast.ui.ComposeUiUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import app.library.ui.PodcastScreen
import app.timeline2.FragmentCallbackAdapter
import base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.R
import theme.primaryText
import dagger.hilt.android.AndroidEntryPoint

/**
 * The library tab: the library pager (PodcastScreen): followed podcasts, playlists, audiobooks, article series,
 * downloads, followed creators' podcasts and the listening history, one tab each. Navigation from the pages goes
 * through the fragment's references (FragmentCallbackAdapter, LibraryFragmentCallbacks).
 */
@AndroidEntryPoint
class LibraryFragment : BaseFragment(21) {
    val podcastsViewModel: SubscribedPodcastsViewModel by viewModels()
    internal val audioBooksViewModel: LibraryAudioBooksViewModel by viewModels()
    internal val prinoLinViewModel: LibraryPrinoLinViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                val openPodcast = FragmentCallbackAdapter(1, this@LibraryFragment, LibraryFragment::class.java, "openPodcast", "openPodcast(Ljava/lang/String;)V", 0, 29)
                val showMessage = FragmentCallbackAdapter(1, this@LibraryFragment, LibraryFragment::class.java, "showMessage", "showMessage(I)V", 0, 28)
                // The header's downloads button: the library's action to the downloads screen (PremiumActionReference 16).
                val openDownloads = PremiumActionReference(0, this@LibraryFragment, LibraryFragment::class.java, "navigateToDownloads", "navigateToDownloads()V", 0, 16)
                // The header's title: the first commit's LibraryTitle (LibraryUiUtils.kt:81-84), "Library" over the tab named while the tab row is hidden.
                val subtitle = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
                // The page's default content colour follows the theme (the window's page colour is dark at night).
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primaryText) { Column {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { app.library.ui.LibraryTitle(subtitle.value) }
                        IconButton(onClick = { openDownloads() }) { Icon(Icons.Filled.Download, stringResource(R.string.downloads_tab_label)) }
                        // The header's menu button: the library's action to the app's menu (PremiumActionReference 17).
                        val openMenu = PremiumActionReference(0, this@LibraryFragment, LibraryFragment::class.java, "openMenu", "openMenu()V", 0, 17)
                        IconButton(onClick = { openMenu() }) { Icon(Icons.Filled.Menu, stringResource(R.string.library_menu)) }
                    }
                    PodcastScreen(
                        openPodcast,
                        showMessage,
                        // The downloads and history lists scroll inside the activity's views.
                        rememberNestedScrollInteropConnection(),
                        showMessage,
                        LibraryFragmentCallbacks(1, this@LibraryFragment, LibraryFragment::class.java, "openPlaylist", "openPlaylist(Ljava/lang/String;)V", 0, 0),
                        { id: Any? -> ComposeUiUtils.navigateIfPresent(LibraryToAudioBookDetailsAction(id as String), this@LibraryFragment) },
                        // The PriraRa prompt's "Contact us" (downloads, history).
                        { _: Any? -> findNavController().navigate(R.id.supportFragment) },
                        // The empty lists' way out: the explore tab.
                        { requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.exploreFragment },
                        // The PriraRa prompt's close: the screen keeps nothing more to reset.
                        {},
                        showMessage,
                        // The current tab's title while the tab row is hidden (SubtitleEffect), shown under the header's title.
                        { text: Any? -> subtitle.value = text as String },
                        // The pager's current page: the Downloads and History pages' row taps are followed from here.
                        { page: Any? -> followPage(page) },
                        currentComposer,
                        0,
                    )
                } }
            }
        }

    /** The Downloads and History pages' view models (the ones their lists, HomeSectionContent.n and UiHelpers.historyScreen, take from this fragment). */
    private val downloadsViewModel: app.downloads.DownloadsViewModel by viewModels()
    private val historyViewModel: app.downloads.AllHistoryViewModel by viewModels()
    private val followedPages = HashSet<Any?>()

    /**
     * Once the Downloads or History page shows: a row's tap (the view model's navigateToEpisode, its delegate event)
     * opens that episode, as the library's episode reference does (LibraryFragmentCallbacks 1).
     */
    private fun followPage(page: Any?) {
        val events = when (page) {
            app.library.ui.ArticleSerializer.DOWNLOADS.position -> downloadsViewModel.state.map { it.delegateAction }
            app.library.ui.ArticleSerializer.HISTORY.position -> historyViewModel.state.map { it.delegateAction }
            else -> return
        }
        if (!followedPages.add(page)) return
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect { event ->
                if (event != null && !event.isConsumed && event.message is app.episode.NavigateToEpisode) {
                    val id = (event.consume() as app.episode.NavigateToEpisode).episodeId
                    // A row's book or article opens its own page, as the first commit's library routes an item by its
                    // ContentType (pending app/ui2/DelegatingFunction.kt:165-177: episode, audiobook, article).
                    val type = (if (page == app.library.ui.ArticleSerializer.HISTORY.position) historyViewModel else downloadsViewModel).findMedia(id).contentType()
                    when (type) {
                        ContentType.AudioBook -> ComposeUiUtils.navigateIfPresent(LibraryToAudioBookDetailsAction(id), this@LibraryFragment)
                        ContentType.AudioArticle -> ComposeUiUtils.navigateIfPresent(app.library.ui.LibraryToArticleDetailsAction(id), this@LibraryFragment)
                        else -> LibraryFragmentCallbacks(1, this@LibraryFragment, LibraryFragment::class.java, "openEpisode", "openEpisode(Ljava/lang/String;)V", 0, 1).invoke(id)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The followers end with the view; a new view follows its pages again.
        followedPages.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A series row's click (LibraryPrinoLinViewModel.redirectToDetails) opens that series' page.
        viewLifecycleOwner.lifecycleScope.launch {
            prinoLinViewModel.state.collect { state ->
                state.redirectToDetails?.consume()?.let { id -> ComposeUiUtils.navigateIfPresent(LibraryToPrinoLinDetailsAction(id), this@LibraryFragment) }
            }
        }
    }
}
