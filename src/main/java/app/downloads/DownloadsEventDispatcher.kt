package app.downloads

import app.episode.MediaAction

/** The downloads screen asked to leave (its back arrow); the screen's observer pops the back stack. */
object DownloadsBackClicked : MediaAction()

/**
 * The click handlers of the downloads screen's top bar, passed on to [viewModel]: back is sent as
 * [DownloadsBackClicked], the download action reloads the downloaded episodes.
 */
class DownloadsEventDispatcher(private val viewModel: DownloadsViewModel) {
    fun onBackClicked() {
        viewModel.sendEvent(DownloadsBackClicked)
    }

    fun onEpisodeDownloadClicked() {
        viewModel.observeDownloads()
    }
}

/** The view model's event dispatcher (DownloadsFragment's top-bar lambdas). */
val DownloadsViewModel.eventDispatcher: DownloadsEventDispatcher
    get() = DownloadsEventDispatcher(this)
