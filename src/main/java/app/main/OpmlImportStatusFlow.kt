package app.main

import app.common.LogLevel
import app.common.ToastMessage
import app.sync2.OpmlImportStatus
import com.telberia.podcast.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscription.models.ImportSubscriptionUIModel

/**
 * The OPML import view model's state as the import's UI model ([kind] is the caller's id): loading while it runs,
 * importing enabled otherwise, and the result as the message MainActivity's collector (MessageDialogCollector)
 * shows: done, or the general failure message. Each status passes once for this flow, across its collections: the
 * activity collects again each time it starts, and a result already shown is not shown again.
 */
class OpmlImportStatusFlow(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    private var last: Any? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { if (it != last) { last = it; collector.emit(toUiModel(it as OpmlImportStatus)) } }
    }

    private fun toUiModel(status: OpmlImportStatus) = ImportSubscriptionUIModel(
        showImportingLoading = status == OpmlImportStatus.Importing,
        showImportingMessage = when (status) {
            OpmlImportStatus.Imported -> ToastMessage(R.string.opml_import_done)
            OpmlImportStatus.Failed -> ToastMessage(R.string.unknown_error, LogLevel.Error)
            else -> null
        },
        isImportingEnabled = status != OpmlImportStatus.Importing,
    )
}
