/*
 * Wraps the system DownloadManager for episode downloads. It builds each file's destination under
 * the app's external podcasts folder, enqueues requests, and turns the manager's cursor rows into
 * DownloadState values with a progress fraction. On construction it registers a receiver for the
 * download-complete broadcast. Two shared flows keep only the newest download id, and completedIds
 * and failedIds read from them.
 */
package app.download.repo

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Html
import androidx.core.net.toUri
import app.common.cursor.getIntColumnOrNull
import app.download2.Cancelled
import app.download2.DownloadState
import app.download2.DownloadType
import app.download2.Failed
import app.download2.Finished
import app.download2.Paused
import app.download2.Pending
import app.download2.Progress
import app.home.model2.Episode
import app.media.bridge.ActionBroadcastReceiver
import app.main.AppLogger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

class DownloadManagerSource (val downloadManager: DownloadManager ,
                                      val context : Context) {






    /**
     * Replay 1 and an extra buffer of 1 with DROP_OLDEST mean an emit never suspends. A new id
     * replaces an unread older one, so collectors see the latest id.
     */
    val statusFlow = MutableSharedFlow<Long>(1,1, BufferOverflow.DROP_OLDEST)

    val progressFlow  = MutableSharedFlow<Long>(1,1, BufferOverflow.DROP_OLDEST)

    /** Ids of finished downloads (on [statusFlow]) and of failed ones (on [progressFlow], which re-reads their status). */
    val completedIds = DownloadIds(statusFlow)
    val failedIds = DownloadIds(progressFlow)


    /**
     * Both variants share one folder layout. For example, id "42" maps to <podcasts dir>/Aswat/42,
     * or to <podcasts dir>/Aswat/music_removed/42 when removed is true. Downloads and deletions
     * must use this same mapping to find the same file.
     */
    fun getEpisodeUri( episodeID : String ,   removed : Boolean ) : Uri {
        return if (!removed) Uri.withAppendedPath(Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)), "Aswat/" + episodeID)
        else Uri.withAppendedPath(Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)), "Aswat/music_removed/" + episodeID)
    }



    init {
        // The receiver is registered for the lifetime of this object, and this class never
        // unregisters it.
        val broadcastReceiver = ActionBroadcastReceiver(this, 4)
        // API 33 and above use the registerReceiver overload that takes a flags argument.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 2)
        } else {
            context.registerReceiver(broadcastReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
        }
    }

    companion object {

        private const val TAG = "DownloadManagerDS"

        /**
         * Deletes depth-first, children before their parent, because File.delete removes only
         * empty directories. A null listFiles result is treated as having no children.
         */
        fun deleteRecursively(directory: File) {
            if (directory.isDirectory) {
                for (child in directory.listFiles() ?: emptyArray()) {
                    deleteRecursively(child)
                }
            }
            directory.delete()
        }

        fun deleteDirectory(directory: File) = deleteRecursively(directory)




    }

    /**
     * Returns the manager's id for the request, and every later status query uses that id.
     */
    internal fun enqueueDownload(
        playableMedia: Episode, remoteURL: String, type: DownloadType,
        downloadOnMetered: Boolean, accessToken: String?
    ): Long {

        AppLogger.debug(TAG, "toDownloadRequest() called with: downloadOnMetered = $downloadOnMetered , link= ${remoteURL.toUri()}")

        // The HTML description is flattened to text and cut to at most 100 characters. For
        // example, a 250-character text keeps its first 100 characters and a 60-character one is
        // kept whole.
        val description = Html.fromHtml(playableMedia.description, Html.FROM_HTML_MODE_COMPACT)

        val request: DownloadManager.Request = DownloadManager.Request(remoteURL.toUri())
            .setAllowedOverMetered(downloadOnMetered)
            .setDescription(description.subSequence(0, if (description.length < 100) description.length else 100))
            .setTitle(playableMedia.name)
            .setDestinationUri(getEpisodeUri(playableMedia.id, type === DownloadType.MUSIC_REMOVED)
            )

        // Add authorization header if token is provided
        accessToken?.let {
            request.addRequestHeader("Authorization", "Bearer $it")
        }

        return downloadManager.enqueue(request)
    }

    /** Re-download of a stored track: [isPreview] selects the music-free track; allowed on metered networks. */
    internal fun enqueueRedownload(item: Episode, url: String, type: DownloadType, isPreview: Boolean, token: String?): Long =
        enqueueDownload(item, url, if (isPreview) DownloadType.MUSIC_REMOVED else type, true, token)


    /**
     * Reads the first row for this id. A null status or any value not matched below maps to
     * Cancelled. Paused and running states carry getProgress of that same row. The cursor is
     * closed before the result is returned.
     */
    fun getDownloadStatus2(downloadID: Long): DownloadState {
        val query = DownloadManager.Query().setFilterById(downloadID) ?: return Cancelled.INSTANCE
        val c = downloadManager.query(query)
        c.moveToFirst()

        val downloadStatus: Int? = c.getIntColumnOrNull(DownloadManager.COLUMN_STATUS)



        AppLogger.debug(TAG, "getDownloadStatus() called with: downloadID = $downloadID , downloadStatus = ${downloadStatus}")

        val result = when (downloadStatus) {
            DownloadManager.STATUS_PAUSED -> Paused(getProgress(c))
            DownloadManager.STATUS_PENDING -> Pending.INSTANCE
            DownloadManager.STATUS_RUNNING ->
                Progress(getProgress(c))
            DownloadManager.STATUS_SUCCESSFUL -> Finished.INSTANCE
            DownloadManager.STATUS_FAILED -> Failed.INSTANCE
            else -> Cancelled.INSTANCE
        }

        c.close()

        return result
    }

    /**
     * Returns a fraction of downloaded bytes over total bytes. A missing column, or a count of
     * zero or below, such as an unknown total, gives 0. For example, 2,500,000 of 10,000,000 bytes
     * gives 0.25.
     */
    fun getProgress(c: Cursor): Float {

        val bytesSoFarIndex = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
        val bytesTotalIndex = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)

        if (bytesSoFarIndex < 0 || bytesTotalIndex < 0) {
            return 0F
        }

        val bytesSoFar = c.getInt(bytesSoFarIndex)
        val bytesTotal = c.getInt(bytesTotalIndex)
        if (bytesSoFar <= 0 || bytesTotal <= 0) {
            return 0F
        }
        return bytesSoFar / bytesTotal.toFloat()
    }




}
