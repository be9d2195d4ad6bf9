package evralio

import app.downloads.EvraLioOblaViaState
import app.downloads.EvraLioViewModel
import kotlin.coroutines.Continuation

/** The item [episodeId] left the listen-later list on the server: it leaves the shown list too. */
class EvraLioUpdateStep(
    private val viewModel: EvraLioViewModel,
    private val episodeId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.updateStateInternal(false) { state ->
            val s = state as EvraLioOblaViaState
            s.copy(podcasts = s.podcasts.filterNot { it.id == episodeId })
        }
    }
}
