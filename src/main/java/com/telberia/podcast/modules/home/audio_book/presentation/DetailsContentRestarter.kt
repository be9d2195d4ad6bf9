package com.telberia.podcast.modules.home.audio_book.presentation

import androidx.compose.runtime.Composer
import app.audiobookui.AudioBookUiState
import com.telberia.podcast.modules.home.common.CallbackLambda
import com.telberia.podcast.modules.home.common.ItemLambda

/** Recomposes the audio book details content with the arguments of its last run. */
class DetailsContentRestarter(
    private val fragment: AudioBookDetailsFragment,
    private val state: AudioBookUiState,
    private val selectedIndex: Int,
    private val enabled: Boolean,
    private val onRetry: CallbackLambda,
    private val onBackClick: CallbackLambda,
    private val onShareClick: CallbackLambda,
    private val onChapterClick: ItemLambda,
    private val onPlayClick: ItemLambda,
    private val onItemClick: ItemLambda,
    private val onEpisodeClick: ItemLambda,
    private val onBookAction: ItemLambda,
    private val onFollowClick: CallbackLambda,
    private val onMoreClick: CallbackLambda,
    private val onItemLongClick: ItemLambda,
    private val onDownloadClick: ItemLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        fragment.screenContent(
            state, selectedIndex, enabled, onRetry, onBackClick, onShareClick, onChapterClick, onPlayClick,
            onItemClick, onEpisodeClick, onBookAction, onFollowClick, onMoreClick, onItemLongClick,
            onDownloadClick, composer, changed or 1,
        )
    }
}
