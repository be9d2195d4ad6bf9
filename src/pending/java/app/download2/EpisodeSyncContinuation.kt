/*
 * Reads the episodes table once and resets downloads that are not in a settled state. The Room
 * query flow is wrapped in SwitchingFlow and run on the repository dispatcher, and only its first
 * emission is used. Entries are split into two lists by status. For each non-empty list, the
 * matching downloads are removed by id and the episodes get a new status.
 */
package app.download2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.home.bundle.SwitchingFlow
import app.home.envelope.DownloadedMedia
import app.home.model2.Episode
import app.media.query.EpisodeDaoImpl
import app.media.query.MediaItemQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Suspends until the first query result arrives, so each call does a single fresh read rather than
 * watching for changes.
 */
suspend fun EpisodesFlowFactory.syncEpisodes() {
    val episodeDao = repository.database.episodeDao as EpisodeDaoImpl
    SwitchingFlow(
        CoroutinesRoom.createFlow(
            episodeDao.database,
            false,
            arrayOf("episodes"),
            MediaItemQuery(
                episodeDao,
                RoomSQLiteQuery.acquire("SELECT * FROM episodes", 0),
                0
            )
        ), repository, 23
    ).flowOn(repository.dispatcher).first().run {
        (this as List<DownloadedMedia>).run {
            val neverDownloadedMedia = ArrayList<DownloadInfo>()
            val youngDownloadedMedia = ArrayList<DownloadInfo>()

            forEach {
                // Logger2 entries are later set to Composer. Entries already at Composer,
                // CollectionUtils or ContinuationPassThrough are left alone.
                if (it.status == Logger2) {
                    neverDownloadedMedia.add(
                        DownloadInfo(
                            (it.playableMedia as Episode).id,
                            it.downloadId
                        )
                    )
                } else if (it.status != CollectionUtils && it.status != Composer) if (it.status != ContinuationPassThrough) {
                    // Any other status lands here and is later set to CollectionUtils.
                    youngDownloadedMedia.add(
                        DownloadInfo(
                            (it.playableMedia as Episode).id,
                            it.downloadId
                        )
                    )
                }
            }
            if (neverDownloadedMedia.isNotEmpty()) {
                // Downloads are removed before the status update, so the stored status changes
                // only after removeDownloads returns.
                repository.removeDownloads(neverDownloadedMedia.map {
                    it.downloadId
                })
                repository.database.updateStatus(neverDownloadedMedia.map {
                    it.mediaId
                },
                    Composer)
            }
            if (youngDownloadedMedia.isNotEmpty()) {
                repository.removeDownloads(youngDownloadedMedia.map {
                    it.downloadId
                })

                repository.database.updateStatus(youngDownloadedMedia.map {
                    it.mediaId
                }, CollectionUtils)
            }
        }
    }
}
