package app.storage

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import player.queue.dto.PlayableMediaQueueDTO

/**
 * Fallback of the "store the selected media" flow (ActionDispatcher branch 8): when saving [media]
 * to [preferences] fails, kind 1 still emits [media] so the player gets the selection; other kinds
 * pass the failure on.
 */
class StoreMediaBlock(
    private val preferences: NonSafeComplexPreferences,
    private val media: PlayableMediaQueueDTO,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (kind == 1) {
            app.main.AppLogger.instance.errorWithThrowable("StoreMediaBlock", "saving the latest selection failed: ", error)
            collector.emit(media)
        } else {
            throw error
        }
    }
}
