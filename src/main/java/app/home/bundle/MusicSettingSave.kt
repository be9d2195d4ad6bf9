package app.home.bundle

import app.player2.PriraRaFlagLoader
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `flow { }` body of the music removal setting's local save (PreferencesFlow): stores [setting] in the
 * preferences (app.player2.PriraRaFlagLoader) and emits it.
 */
class MusicSettingSave(
    private val preferences: NonSafeComplexPreferences,
    private val setting: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(PriraRaFlagLoader(preferences, setting).load())
    }
}
