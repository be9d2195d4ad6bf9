package app.ui.compose4

import androidx.compose.runtime.DisposableEffectResult
import app.prirara.RemoveMusicProgressViewModel

/**
 * Result of the music-removal screen's DisposableEffect: when the effect leaves the composition
 * (or its episode id changes) the running removal observation of [viewModel] is cancelled.
 * [type] is the effect kind the dispatcher passed.
 */
class ViewModelDisposer(private val viewModel: RemoveMusicProgressViewModel, val type: Int) : DisposableEffectResult {
    override fun dispose() {
        viewModel.cancelRemovalJob()
    }
}
