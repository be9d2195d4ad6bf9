package app.sync2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.common.ResourceState
import app.events.UiEvent
import app.logging.Logger
import app.podcast.flow.ImportSubscriptionsJob
import app.podcast.flow.OpmlSource
import app.podcast.flow.OpmlUrlParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import uistate.Idle
import uistate.Loading

/**
 * The import-subscriptions screen: imports the feeds of the OPML file the user picked. While it
 * runs the action is Loading; success sets it Idle with the one-shot "imported" event, a failure
 * puts the failure message into the action.
 */
class ImportSubscriptionsViewModel(
    private val source: OpmlSource,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ImportSubscriptionsState>(false) {

    override fun initialState(): ImportSubscriptionsState = ImportSubscriptionsState()

    override fun tag(): String = "ImportSubscriptionsViewModel"

    fun importSubscriptions(uri: Uri) {
        setState { it.copy(action = Loading) }
        viewModelScope.launch(dispatcher) {
            runCatching<Unit> {
                val urls: List<String?> = OpmlUrlParser(source, uri.toString()).parse()
                ImportSubscriptionsJob(urls, source).invoke()
            }.onSuccess { _: Unit ->
                setState { ImportSubscriptionsState(action = Idle, event = UiEvent(null, Unit)) }
            }.onFailure { error: Throwable ->
                Logger.e(tag(), error)
                val message = commonFailureMessage(error)
                setState { it.copy(action = ResourceState.Error(message)) }
            }
        }
    }
}
