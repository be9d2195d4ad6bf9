/*
 * Starts an episode download. It fetches a token for premium episodes, enqueues the request with
 * the system download manager, and saves a Pending DownloadedMediaDTO keyed by the returned id. It
 * then launches a poll in repository.scope that writes each changed status to the database. The
 * record mapped through z_2.c0 is returned at once, without waiting for the download.
 */
package app.download.repo

import androidx.appcompat.widget.z_2
import androidx.core.widget.d_2
import app.download2.DownloadTrackParams
import app.download2.DownloadType
import app.download2.Failed
import app.download2.Finished
import app.download2.Pending
import app.home.model2.Episode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import model.ChapterDTO
import model.DownloadedMediaDTO
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class StartDownloadCoroutine(private val repository: DefaultDownloadRepo , private val episode: Episode,
                                      private val request: DownloadTrackParams, private val onMetered: Boolean) {


    suspend operator fun invoke(): Episode {

        val storage = repository.storage

        with(storage){
            // Only episodes with a premiumType wait for a token, taking the first value of the
            // token flow. Other episodes are enqueued without an Authorization header.
            val authToken: String? = if (episode.premiumType != null) {
                repository.authRepository.getToken().first() as String?
            } else null

            val downloadID: Long = enqueueDownload(episode, request.remoteURL, request.type, onMetered, authToken)

            // The versionIdentifier is attached to the episode's own track only for DEFAULT
            // downloads. A MUSIC_REMOVED download instead gets a second track with remoteURL and
            // that identifier. A missing season or episode number is stored as 0.
            val media = DownloadedMediaDTO(episode.id,
                model.Episode(episode.name, episode.imageUrl, episode.description.orEmpty(),
                    contentTypeOf(episode), model.DownloadableTrackDTO(episode.url, null,
                    if ((request.type === DownloadType.DEFAULT)) request.versionIdentifier else null),
                    episode.localPath, episode.durationSeconds, episode.createdAt,
                    episode.isExclusive, episode.subtitle, episode.seasonNumber ?: 0,

                    episode.chapters.filterIsInstance<ChapterDTO>().map {
                        // Chapters are copied field by field, and entries that are not ChapterDTO
                        // are dropped.
                        ChapterDTO(
                            it.start , it.end, it.title , it.isAccessibleForUser , it.isExclusive
                        )
                    }, episode.extras, null,
                    episode.isPublished, episode.episodeNumber ?: 0,
                    if ((request.type === DownloadType.MUSIC_REMOVED))
                        model.DownloadableTrackDTO(request.remoteURL, null, request.versionIdentifier
                        ) else null, episode.premiumType,
                    episode.categories?.filterIsInstance<Int>(), episode.keywords, null), downloadID.toString(),

                    Pending.INSTANCE
                )

            // The record is saved before polling starts, so the status updates below have a row to
            // change.
            repository.database.saveDownload(media)

            val period = 5.toDuration(DurationUnit.SECONDS)
            // Each tick re-queries the status, and takeWhile ends the flow before storing Finished
            // or Failed. On normal completion, onCompletion queries once more so that final status
            // is written. A query exception is caught and Failed is emitted. distinctUntilChanged
            // skips writes when the status has not changed, so repeated Pending ticks write it
            // only once.
            val runningDownloadId = media.downloadId.toLong()

            // Polls the system download manager and stores the latest status of this download
            flow {
                // Polls every 5 seconds until the download has finished or failed (onCompletion then
                // stores that status); it also stops when repository.scope is cancelled or a status query throws.
                while (true) {
                    // The first query runs at once, and later ones follow every 5 seconds.
                    emit(Unit)
                    delay(period)
                }
            }
                .map { getDownloadStatus2(runningDownloadId) }
                .takeWhile { it !is Finished && it !is Failed }
                .catch { emit(Failed.INSTANCE) }
                .onCompletion { cause ->
                    if (cause == null) emit(getDownloadStatus2(runningDownloadId))
                }
                .distinctUntilChanged()
                .onEach { status -> repository.database.updateStatus(media.id, status) }
                .launchIn(repository.scope)

            return z_2.c0(media)

        }

    }


}
