package app.sync2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.logging.Logger
import app.podcast.flow.ImportSubscriptionsJob
import app.podcast.flow.OpmlSource
import app.podcast.flow.OpmlUrlParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/** Where an OPML import stands. */
enum class OpmlImportStatus {
    Idle,
    Importing,
    Imported,
    Failed,
}

/**
 * Imports the subscriptions of an OPML file shared with the app (MainActivity.handleSharedOpml):
 * the feed URLs of its outline entries are read from the file and sent to the backend in one
 * request. The state is the import's status.
 */
class OpmlImportViewModel(
    private val source: OpmlSource,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<OpmlImportStatus>(false) {

    override fun initialState(): OpmlImportStatus = OpmlImportStatus.Idle

    override fun tag(): String = "OpmlImportViewModel"

    /** Reads the OPML file at [uri] and imports its feeds; the state goes Importing, then Imported or Failed. */
    fun importOpml(uri: Uri) {
        setState { OpmlImportStatus.Importing }
        viewModelScope.launch(dispatcher) {
            runCatching<Unit> {
                val urls: List<String?> = OpmlUrlParser(source, uri.toString()).parse()
                ImportSubscriptionsJob(urls, source).invoke()
            }.onSuccess { _: Unit ->
                setState { OpmlImportStatus.Imported }
            }.onFailure { error: Throwable ->
                Logger.e(tag(), error)
                setState { OpmlImportStatus.Failed }
            }
        }
    }
}
