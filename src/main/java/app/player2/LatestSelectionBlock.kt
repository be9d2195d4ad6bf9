package app.player2

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import player.queue.dto.PlayableMediaQueueDTO

/**
 * The `flow { }` body form of [LatestSelectionReader] (lowered callers pass a null continuation):
 * saves [value] as the latest selection, then emits it.
 */
internal fun LatestSelectionReader(
    preferences: NonSafeComplexPreferences,
    value: PlayableMediaQueueDTO,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(LatestSelectionReader(preferences, value).invoke())
}
