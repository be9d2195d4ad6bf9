/*
 * Keeps the Room episode table in step with Android's DownloadManager, serves episode and download
 * flows, and handles ETag lookups and stale-media redownloads. The init block starts three
 * coroutines in the repo's own scope. Status events are matched to rows by download id: normal
 * rows get their local file URIs, and temporary redownload rows are merged back into their
 * original row. Progress events update a row's status, and files of rows already marked Deleted
 * are removed once at startup. redownloadStaleMedia writes a Pending row under
 * "<id>_temp_<version>", which the status flow later hands to handleSuccessfulRedownload; every
 * ETag method returns null while the feature flag is off.
 */
package app.download.repo

import android.app.DownloadManager
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.auth3.AuthRepository
import app.cursor.getStringOrNull
import app.download2.Cancelled
import app.download2.Deleted
import app.download2.EtagType
import app.download2.DownloadType
import app.download2.Finished
import app.download2.Pending
import app.downloads.state.isInProgress
import app.main.AppLogger.Companion.logError
import app.etag.EtagSource
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.home.model2.Episode
import app.main.AppLogger
import app.media.local.MediaLocalDataSource
import app.media.query.EpisodeDaoImpl
import app.media.query.MediaItemQuery
import app.media.query.InsertEpisodeCallable
import app.media.query.episodeTracksUpdate
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.DownloadedMediaDTO

class DefaultDownloadRepo(
    val storage: DownloadManagerSource,
    val database: MediaLocalDataSource,
    val etagSource: EtagSource,
    val authRepository: AuthRepository,
    val featureFlags: FeatureFlagsProvider,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Built from the dispatcher alone; the three collectors launched in init run in this scope.
     */
    internal val scope: CoroutineScope =
        CoroutineScope(dispatcher)

    init {
        // Status events carry only a download id; mapNotNull drops ids with no episode row, so
        // only downloads recorded in the episodes table are handled.
        storage.statusFlow
            .mapNotNull { downloadId ->
                getEpisodeByDownloadId(downloadId)?.let { it to downloadId }
            }
            .onEach { (entity, downloadId) ->
                // Re-downloads of stale media are stored under a temporary "_temp_" id
                if (entity.id.contains("_temp_")) {
                    // Only IllegalStateException is caught, which is what error() throws when
                    // DownloadManager has no entry for the id, so that case is logged and the
                    // collector keeps running; any other exception ends this collection.
                    try {
                        handleSuccessfulRedownload(entity, downloadId)
                    } catch (e: IllegalStateException) {
                        logError(TAG, "handleSuccessfulRedownload", e)
                    }
                } else {
                    attachLocalAudioLink(entity)
                }
            }
            .flowOn(dispatcher)
            .launchIn(scope)

        // Rows not found come through as null and are skipped in onEach; updateDownloadStatus then
        // changes only Finished, Pending or in-progress rows.
        storage.progressFlow
            .map { downloadId -> getEpisodeByDownloadId(downloadId) }
            .onEach { entity ->
                entity?.let { updateDownloadStatus(it) }
            }
            .flowOn(dispatcher)
            .launchIn(scope)

        // Runs once at construction on the first emission of queryDownloads, deleting the default
        // track's local file of every row already in the Deleted state; preview files are not
        // touched here.
        scope.launch {
            database.queryDownloads().first()
                .filter { it.downloadStatus == Deleted.INSTANCE }
                .forEach { entity ->
                    entity.episode.defaultTrack.localURI?.let {
                        deleteFile(Uri.parse(it))
                    }
                }
        }
    }

    /**
     * Wrapping the database flow in flow {} makes collection, queries included, run on the repo's
     * dispatcher through flowOn.
     */
    fun observeEpisode(
        id: String,
        isPreview: Boolean
    ): Flow<DownloadedMediaDTO?> {

        return flow {
            emitAll(
                database.observeEpisode(
                    id,
                    isPreview
                )
            )
        }.flowOn(dispatcher)
    }

    fun observeDownloads(): Flow<List<DownloadedMediaDTO>> {
        return flow {
            emitAll(database.queryDownloads())
        }.flowOn(dispatcher)
    }

    /**
     * Looks up both local files for the episode, keeps only URIs for which c_2.L returns true, and
     * writes them together with the Finished status.
     */
    suspend fun attachLocalAudioLink(entity: DownloadedMediaDTO) {
        AppLogger.instance.d(
            TAG,
            "attachLocalAudioLinkAndSuccessStatus: ${entity.id}"
        )

        // The preview file is looked up with removed = true and the default file with removed =
        // false; the flag is passed to getEpisodeUri as is.
        val localPreview =
            storage.getEpisodeUri(
                entity.id,
                removed = true
            )

            .takeIf { com.bumptech.glide.c_2.L(it) }
            ?.toString()

        val localDefault =
            storage.getEpisodeUri(
                entity.id,
                removed = false
            )

            .takeIf { com.bumptech.glide.c_2.L(it) }
            ?.toString()

        val e = entity.episode

        // A found URI replaces the stored one; when none is found the old localURI stays. For
        // example, with no preview file on disk, a stored preview localURI "file:/a" is kept, so
        // this method never clears a link.
        val defaultTrack =
            e.defaultTrack.copy(
                localURI =
                localDefault
                    ?: e.defaultTrack.localURI
            )

        // Stays null when the episode has no preview track, and then all three preview columns are
        // written as null.
        val previewTrack =
            e.previewTrack?.copy(
                localURI =
                localPreview
                    ?: e.previewTrack?.localURI
            )

        // Cast to the concrete DAO to reach its database; any other dao implementation throws
        // ClassCastException.
        val dao = database.dao as EpisodeDaoImpl

        // inTransaction = true: the track columns and the Finished status are written together,
        // keyed by entity.id.
        CoroutinesRoom.execute(
            dao.database,
            true,
            episodeTracksUpdate(
                _dao = dao,
                remoteURL = defaultTrack.remoteURL,
                localURI = defaultTrack.localURI,
                versionIdentifier = defaultTrack.versionIdentifier,
                previewRemoteURL = previewTrack?.remoteURL,
                previewLocalURI = previewTrack?.localURI,
                previewVersionIdentifier = previewTrack?.versionIdentifier,
                downloadStatus = Finished.INSTANCE,
                mediaId = entity.id
            )
        )
    }

    /**
     * Rows store downloadId as text (see the toString() in redownloadStaleMedia), so the Long is
     * bound as a string.
     */
    suspend fun getEpisodeByDownloadId(downloadId: Long): DownloadedMediaDTO? {
        val dao = database.dao as EpisodeDaoImpl

        val query =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM episodes WHERE downloadId = ?",
                1
            )
        query.bindString(1, downloadId.toString())

        // Read-only query outside a transaction; the result is cast to a nullable DTO, which the
        // status and progress flows treat as "no matching row".
        return CoroutinesRoom.execute(
            dao.database,
            false,
            CancellationSignal(),
            MediaItemQuery(dao, query, 2)
        ) as DownloadedMediaDTO?
    }

    /**
     * Promotes a finished temp download onto its original row: it writes the file URI from
     * DownloadManager and the temp row's version into the original, then deletes the temp row and
     * the original's old DownloadManager entry.
     */
    suspend fun handleSuccessfulRedownload(
        entity: DownloadedMediaDTO,
        downloadId: Long
    ) {
        val tempMediaId = entity.id
        val audio = entity.episode
        // Holds the temp row's default-track versionIdentifier, which redownloadStaleMedia set to
        // the new version; it becomes the original row's version.
        val previewVersionIdentifier =
            audio.defaultTrack.versionIdentifier

        // Cuts at the first "_temp_": "ep1_temp_v2" gives "ep1"; an id without the marker is used
        // whole.
        val mediaId =
            tempMediaId.indexOf("_temp_").takeIf { it != -1 }
                ?.let { tempMediaId.substring(0, it) }
                ?: tempMediaId

        AppLogger.instance.d(
            TAG,
            "handleSuccessfulRedownload: $mediaId"
        )

        val oldMedia =
            database.episodeDao.getEpisodeById(mediaId)

        // With no original row the method logs and returns, leaving the temp row and its download
        // in place.
        if (oldMedia == null) {
            AppLogger.instance.e(
                TAG,
                "Original media $mediaId not found for temp download $downloadId"
            )

            return
        }

        // Reads COLUMN_LOCAL_URI from the first cursor row. A null cursor, an empty cursor and a
        // null column all end in error(), which the status collector catches and logs.
        val localUri =
            storage.downloadManager
                .query(
                    DownloadManager.Query()
                        .setFilterById(downloadId)
                )
                ?.use { cursor ->
                    cursor.takeIf { it.moveToNext() }
                        ?.getStringOrNull(
                            DownloadManager.COLUMN_LOCAL_URI
                        )
                }
                ?: error(
                    "item with $downloadId can't be found"
                )

        val uri = Uri.parse(localUri)

        // Returns without writing anything when c_2.L(uri) is false, so the temp row stays.
        if (!com.bumptech.glide.c_2.L(uri)) {
            AppLogger.instance.e(
                TAG,
                "Redownload failed: Cannot find downloaded file for media $mediaId"
            )

            return
        }

        val mediaEpisode =
            oldMedia.episode

        val newMediaEpisode =
            mediaEpisode.copy(
                defaultTrack =
                    mediaEpisode.defaultTrack.copy(
                        localURI = uri.toString(),
                        versionIdentifier =
                        previewVersionIdentifier
                    )
            )

        // Read before the copy below replaces downloadId; a non-numeric stored id gives null, and
        // then nothing is removed from DownloadManager.
        val initialDownloadIdLong =
            oldMedia.downloadId.toLongOrNull()

        val episode =
            oldMedia.copy(
                episode = newMediaEpisode,
                downloadId = downloadId.toString(),
                downloadStatus = Finished.INSTANCE
            )

        // The new link is written to the original row before the temp row is deleted.
        database.upsertEpisode(episode)

        database.deleteEpisode(tempMediaId)

        // DownloadManager.remove also deletes the file of that entry, so the previous version's
        // file goes with it.
        initialDownloadIdLong?.let {
            storage.downloadManager.remove(it)
        }
    }

    /**
     * Returns the stored versionIdentifier of a track. PRIMARY_KEY looks the argument up as a
     * track id and SECONDARY_KEY as a track URI; the result is null when the flag is off or no
     * track matches.
     */
    suspend fun getEtag(
        primaryKey: String,
        type: EtagType
    ): String? {

        if (!featureFlags.isEnabled(
                FeatureFlag.IsETagFeatureEnabled
            )
        ) {
            return null
        }

        val values = when (type) {
            EtagType.PRIMARY_KEY ->
                database.findTrackById(primaryKey)
            EtagType.SECONDARY_KEY ->
                database.findTrackByUri(primaryKey)
        }

        return values?.versionIdentifier
    }

    /**
     * Null when no row has this id; otherwise the row is passed to z_2.c0.
     */
    suspend fun getDownload(id: String) =
        database.episodeDao.getEpisodeById(id)
            ?.let { androidx.appcompat.widget.z_2.c0(it) }

    suspend fun fetchEtag(url: String): String? {
        if (!featureFlags.isEnabled(
                FeatureFlag.IsETagFeatureEnabled
            )
        ) {
            return null
        }

        return etagSource.fetch(url)
    }

    /**
     * Finds the track as getEtag does, but returns the ETag fetched now from its remoteURL rather
     * than the stored one. It returns null when the flag is off, no track matches or the track has
     * no remoteURL.
     */
    suspend fun resolveLocalUri(
        primaryKey: String,
        type: EtagType
    ): String? {
        if (!featureFlags.isEnabled(
                FeatureFlag.IsETagFeatureEnabled
            )
        ) {
            return null
        }

        val track = when (type) {
            EtagType.PRIMARY_KEY ->
                database.findTrackById(primaryKey)
            EtagType.SECONDARY_KEY ->
                database.findTrackByUri(primaryKey)
        } ?: return null

        val remoteUrl =
            track.remoteURL ?: return null
        return fetchEtag(remoteUrl)
    }

    /**
     * Deletes the app's folder under the external podcasts directory both before and after
     * removing the DownloadManager entries. It returns the count DownloadManager reports, or 0 for
     * an empty list or any failure inside runCatching, which is logged. The first deleteDirectory
     * call is outside runCatching, so its exceptions propagate.
     */
    fun removeDownloads(
        downloadIds: List<Long>
    ): Int {
        val folder =
            File(
                storage.context.getExternalFilesDir(
                    Environment.DIRECTORY_PODCASTS
                ),
                DEFAULT_FOLDER
            )
        if (folder.exists()) {
            DownloadManagerSource.deleteDirectory(folder)
        }

        val ids = downloadIds.toLongArray()

        return runCatching {
            // An empty array skips the remove call and counts as 0.
            val removed =
                if (ids.isEmpty()) 0
                else storage.downloadManager.remove(*ids)

            val folderAfterRemoval =
                File(
                    storage.context.getExternalFilesDir(
                        Environment.DIRECTORY_PODCASTS
                    ),
                    DEFAULT_FOLDER
                )
            if (folderAfterRemoval.exists()) {
                DownloadManagerSource.deleteDirectory(folderAfterRemoval)
            }

            removed
        }
            .onFailure {
                logError(
                    "DownloadManagerDS",
                    "logOnFailure",
                    it
                )
            }.getOrDefault(0)
    }

    /**
     * Starts a fresh download of an episode whose version changed, without touching the original
     * row. The download is enqueued under a temp id and a Pending temp row is stored with the new
     * download id and version, for handleSuccessfulRedownload to merge back; the method throws
     * IllegalStateException when the original row is missing.
     */
    suspend fun redownloadStaleMedia(
        mediaId: String,
        isPreview: Boolean,
        versionIdentifier: String,
        type: DownloadType
    ): Episode {
        AppLogger.instance.d(
            TAG,
            "Redownloading stale media: $mediaId with new version: $versionIdentifier"
        )

        val oldMedia =
            database.episodeDao.getEpisodeById(mediaId)

        if (oldMedia == null) {
            AppLogger.instance.e(
                TAG,
                "Cannot redownload media $mediaId: Media not found in database"
            )

            error(
                "Media not found in database"
            )
        }

        // Example: mediaId "ep1" with version "abc" gives "ep1_temp_abc".
        // handleSuccessfulRedownload cuts at the first "_temp_", so this maps back only when
        // mediaId contains no "_temp_".
        val tempMediaId =
            "${mediaId}_temp_${versionIdentifier}"

        val mediaSection =
            oldMedia.episode

        val audio =
            RedownloadItems.m0(mediaSection, tempMediaId)

        // The URL is the default track's remoteURL; isPreview is only passed on to
        // enqueueRedownload.
        val downloadUrl =
            mediaSection.defaultTrack.remoteURL

        // A token is fetched only for episodes with a premiumType; first() suspends until the auth
        // flow emits.
        val token =
            if (mediaSection.premiumType != null) {
                authRepository.getToken()
                    .first() as String?
            } else null

        val newDownloadId =
            storage.enqueueRedownload(
                item = audio,
                url = downloadUrl,
                type = type,
                isPreview = isPreview,
                token = token
            )

        // localURI is null, so no file is linked until the download finishes and the original row
        // takes it over.
        val tempItem =
            DownloadedMediaDTO(
                tempMediaId,
                mediaSection.copy(
                    defaultTrack =
                        mediaSection.defaultTrack.copy(
                            localURI = null,
                            versionIdentifier = versionIdentifier
                        )
                ),
                newDownloadId.toString(),
                Pending.INSTANCE
            )

        database.upsertEpisode(tempItem)

        return androidx.appcompat.widget.z_2.c0(tempItem)
    }

    /**
     * Called for every progress event: a Finished row is set to Deleted, a Pending or in-progress
     * row to Cancelled, and any other state is left alone.
     */
    suspend fun updateDownloadStatus(
        entity: DownloadedMediaDTO
    ) {
        when {
            entity.downloadStatus == Finished.INSTANCE ->
                database.setDownloadState(
                    entity.id,
                    Deleted.INSTANCE
                )

            entity.downloadStatus.isInProgress() || entity.downloadStatus == Pending.INSTANCE ->
                database.setDownloadState(
                    entity.id,
                    Cancelled.INSTANCE
                )
        }
    }

    /**
     * Removes the download of episode [id] (the auto-download handler drops episodes no longer among
     * the latest): its DownloadManager entry goes, both local files are deleted and the row is marked
     * Deleted. Nothing happens when no row has this id. One row carries both tracks, so [isPreview]
     * does not narrow what is removed. Emits Unit once done.
     */
    @Suppress("UNUSED_PARAMETER")
    fun removeDownload(id: String, isPreview: Boolean): Flow<Unit> = flow {
        val entity = database.getEpisodeById(id)
        if (entity != null) {
            entity.downloadId.toLongOrNull()?.let { storage.downloadManager.remove(it) }
            listOfNotNull(entity.episode.defaultTrack.localURI, entity.episode.previewTrack?.localURI)
                .forEach { deleteFile(Uri.parse(it)) }
            database.setDownloadState(id, Deleted.INSTANCE)
        }
        emit(Unit)
    }.flowOn(dispatcher)

    /** Deletes the local file behind [uri] (the split-out download coroutines call it on the repo). */
    internal fun deleteFile(uri: Uri) = Companion.deleteFile(uri)

    companion object {
        private const val TAG = "DefaultDownloadRepo"
        private const val DEFAULT_FOLDER = "Talvaro"

        // A null path or a missing file does nothing; exceptions from delete are swallowed by
        // runCatching and its result is ignored.
        private fun deleteFile(uri: Uri) {
            runCatching {
                File(uri.path ?: return@runCatching)
                    .takeIf { it.exists() }?.delete()
            }
        }
    }
}
