package app.episode

import androidx.compose.runtime.MutableState
import app.podcast.ui.QueueAction

class QueueActionLambda(
    val onAction: (Pair<String, QueueAction>) -> Unit,
    val mediaId: String,
    val queueAction: QueueAction,
    val loadingState: MutableState<Boolean>,
    val caseIndex: Int
) : () -> Unit {
    // Both cases mark the state and forward the id with its action.
    override fun `invoke`() {
        // Loading is marked before forwarding, so the state stays set even if onAction throws.
        loadingState.value = true
        onAction.invoke(Pair(
            first = this.mediaId,
            second = this.queueAction)
        )
    }
}
