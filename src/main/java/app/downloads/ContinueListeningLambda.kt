package app.downloads

import app.home.model2.Episode
import java.util.SortedMap

/**
 * The onEach action (Pd.f0_2) of the continue-listening history: each grouped map of episodes
 * becomes the screen's continueListening.
 */
class ContinueListeningLambda(
    @JvmField val viewModel: ContinueListeningHistoryViewModel,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val grouped = value as SortedMap<*, Episode>
        viewModel.updateStateQuietly(false) { state -> state.copy(continueListening = grouped) }
    }
}
