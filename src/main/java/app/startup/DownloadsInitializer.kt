/*
 * Builds one of two download maintenance tasks chosen by kind: 0 deletes outdated downloads, and
 * any other value runs the repository's finished-download update, both on the given dispatcher.
 */
package app.startup

import app.download.repo.DefaultDownloadRepo
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DownloadsInitializer(
    private val downloadsRepository: DefaultDownloadRepo,
    private val dispatcher: CoroutineDispatcher,
    private val kind: Int,
) : d_2(), Initializable {
    override fun id(): String = when (kind) {
        0 -> "DeleteOutdatedDownloads"
        else -> "UpdateFinishedDownloads"
    }

    @OptIn(FlowPreview::class)
    override operator fun invoke(): Flow<*> = when (kind) {
        // Flattens each download list into items and collects each outdated item's delete flow in
        // turn; map turns the delete results into Unit.
        0 -> downloadsRepository.observeDownloads()
            .flatMapConcat { it.asFlow() }
            .filter { downloadsRepository.isOutdated(it) }
            .flatMapConcat { downloadsRepository.delete(it) }
            .map { }
            .flowOn(dispatcher)

        else -> downloadsRepository.updateFinishedDownloads().flowOn(dispatcher)
    }
}
