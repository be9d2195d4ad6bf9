package app.playback2

import app.player3.Active
import kotlinx.coroutines.flow.Flow

/** Collector of the player's state that runs [action] on each state where the player holds an item (Active). */
class OnPlayerReady(
    val viewModel: PlayerViewModel,
    val action: () -> Unit,
    val continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is Active) action()
    }
}

/** Collector of the player's state that runs [action] on every state it receives. */
class OnPlayerStateChanged(
    val viewModel: PlayerViewModel,
    val action: () -> Unit,
    val continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        action()
    }
}

/** A fresh flow of the player's state (idle, or active with its item). */
val PlayerViewModel.observePlayback: () -> Flow<app.player3.PlayerState>
    get() = { playerController.getStatFlow() }

/** Seeks the player to the start of [chapter] (chapter starts are in seconds); [index] is the chapter's place in the list. */
class ChapterSeekAction(
    val chapter: app.home.model2.Chapter,
    val viewModel: PlayerViewModel,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.seekTo(chapter.start * 1000L)
    }
}
