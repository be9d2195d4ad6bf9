package app.startup

import app.download.repo.DefaultDownloadRepo
import app.download.repo.RemoveDownloadCoroutine
import app.download.repo.DownloadedUrisUpdate
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.DownloadedMediaDTO

/**
 * A download is outdated once 30 days have passed since it was last updated (the same rule as the
 * download filter of SwitchingCollector kind 8). updatedAt is stored as a long date in the device
 * locale (DownloadedMediaDTO); a date that does not parse counts as recent, so nothing is deleted.
 */
fun DefaultDownloadRepo.isOutdated(download: DownloadedMediaDTO): Boolean {
    val updated = runCatching {
        DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).parse(download.updatedAt)
    }.getOrNull() ?: return false
    val expiry = Calendar.getInstance()
    expiry.time = updated
    expiry.add(Calendar.DAY_OF_MONTH, 30)
    return Calendar.getInstance().time.after(expiry.time)
}

/**
 * Removes the download (DownloadManager entry, both file variants) and drops its row, then emits once. A kept row
 * would stay outdated, and its status write would make the watched table emit it again, without end.
 */
fun DefaultDownloadRepo.delete(download: DownloadedMediaDTO): Flow<Unit> = flow {
    RemoveDownloadCoroutine(this@delete, download.id, false)()
    emit(Unit)
}

/** Links the downloads DownloadManager reports completed to their local files, then emits once. */
fun DefaultDownloadRepo.updateFinishedDownloads(): Flow<Unit> = flow {
    DownloadedUrisUpdate(this@updateFinishedDownloads)()
    emit(Unit)
}
