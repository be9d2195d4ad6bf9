package A9

import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.viewModelScope
import app.downloads.DeleteAllLambda
import app.downloads.DownloadsUIState
import app.downloads.DownloadsViewModel
import app.downloads.ErrorHandlerLambda
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

/**
 * The downloads screen's delete-all (A9.C_2 case 0): removes the download of every episode the screen lists (the
 * repository's per-item removal, as a selected download action removes one), then the first commit's DeleteAllLambda
 * shows "All downloads deleted"; a failure is only logged (its ErrorHandlerLambda 1).
 */
fun DownloadsViewModel.deleteAllDownloads() {
    val downloads = (currentState() as DownloadsUIState).downloads ?: return
    val removals = flow { downloads.forEach { episode -> delegate.downloads.repository.removeDownload(episode.id, false).collect() }; emit(Unit) }
    J_2<Any?>(f0_2(removals, DeleteAllLambda(this, null), 1), ErrorHandlerLambda(this, null, 1)).launchIn(viewModelScope)
}
