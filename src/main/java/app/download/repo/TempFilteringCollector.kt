/*
 * Wraps a flow collector and treats each value according to stage. Stage 0 expects episode lists
 * and forwards them without temporary entries. Any other stage expects a download id, refreshes
 * the matching episode's status and forwards Unit.
 */
package app.download.repo

import androidx.appcompat.widget.z_2
import app.services.AppServices
import kotlinx.coroutines.flow.FlowCollector
import model.DownloadedMediaDTO
import serialization.hash.HashUtils

class TempFilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val repo: DefaultDownloadRepo,
    private val stage: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (stage == 0) {
            val list = value as List<DownloadedMediaDTO>
            // Temporary re-download entries are hidden from the emitted list
            val filtered = list.filter { d -> !d.id.contains("_temp_") }
            // Each kept entry is passed through z_2.c0, so downstream gets the mapped values, not
            // the episodes themselves.
            downstream.emit(filtered.map { z_2.c0(it) })
        } else {
            val downloadId = (value as Number).toLong()
            val item = repo.getEpisodeByDownloadId(downloadId)
            if (item != null) {
                repo.updateDownloadStatus(item)
                HashUtils.logWithHash(
                    "item updated with cancel status:",
                    item.id,
                    AppServices.getLogger(),
                    "DefaultDownloadRepo"
                )
            }
            // Unit is emitted even when no episode matches the id, so downstream gets one signal
            // per incoming id.
            downstream.emit(Unit)
        }
    }
}
