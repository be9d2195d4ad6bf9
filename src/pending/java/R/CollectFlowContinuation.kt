package R

import app.main.SwitchingCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's state flow within [scope].
 */
private suspend fun collectFlow(
    viewModel: SeriesViewModel,
    scope: CoroutineScope
) {
    // Suspends while the state flow emits; each value goes to the collector.
    viewModel
        .flow
        .state
        .collect(
            SwitchingCollector(27, viewModel, scope)
        )
}
