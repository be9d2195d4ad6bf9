/*
 * Holds what the audiobook details screen renders: the screen state, an optional bookmark toast,
 * the play button label as an Int and its enabled flag. Equality, hashing and text output use only
 * these four constructor values.
 */
package app.audiobook.details2

import app.feature.AudioBookScreenState
import app.common.ToastMessage
import episode.ui.EpisodeUIModel
import app.feature.state.AudioBookLoadedState

class AudioBookDetailsUiModel(
    val screenState: AudioBookScreenState,
    val showBookmarkMessage: ToastMessage?,
    val playButtonLabel: Int,
    val isPlayButtonEnabled: Boolean,
) {
    /**
     * This is null unless the screen state is an AudioBookLoadedState. It is left out of equals
     * and hashCode because it is derived entirely from screenState.
     */
    val service: EpisodeUIModel? = (screenState as? AudioBookLoadedState)?.data as EpisodeUIModel?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioBookDetailsUiModel) return false

        // A null toast on both sides counts as equal, so two models without a bookmark message can
        // still match.
        return screenState == other.screenState &&
            showBookmarkMessage == other.showBookmarkMessage &&
            playButtonLabel == other.playButtonLabel &&
            isPlayButtonEnabled == other.isPlayButtonEnabled
    }

    override fun hashCode(): Int {
        // The always-null tags slot still takes part in the hash, contributing 0
        var result = screenState.hashCode() * 31
        result = 31 * result + (showBookmarkMessage?.hashCode() ?: 0)
        result = 31 * result + playButtonLabel
        result = 31 * result + isPlayButtonEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioBookDetailsUIModel(screenState=$screenState, tags=null, showBookmarkMessage=$showBookmarkMessage, playButtonLabel=$playButtonLabel, isPlayButtonEnabled=$isPlayButtonEnabled)"
    }
}
