/*
 * Looks up an episode's download status on the repository's dispatcher. When the status is
 * Finished, it continues with the repository's observed episode for that id. Any other status runs
 * DeleteDownloadCoroutine for the same id, also on that dispatcher.
 */
package app.download2

import app.download.repo.DeleteDownloadCoroutine
import app.download.repo.GetDownloadStatusCoroutine
import kotlinx.coroutines.flow.flowOn
import app.rating.RatingEmitterLambda

/**
 * Reads the download status of an episode; for [Finished] episodes it
 * continues with the repository's episode flow, otherwise with
 * [DeleteDownloadCoroutine].
 */
class EpisodeRefreshCoroutine(
    val holder: EpisodeSourceProvider,
    val episodeId: String,
) {
    suspend fun invoke(): Any? {
        val r = holder.repository
        val id = episodeId
        val statusFlow = GetDownloadStatusCoroutine(r, id, null)
        val src = Pd.k_2(statusFlow)
        val isFinished = RatingEmitterLambda(3, 23, null)
        val executed = Pd.J_2(src, isFinished).flowOn(r.dispatcher)
        val status = Pd.H0_2.v(executed)
        // The comparison is against the Finished object, so any other status, including null,
        // takes the delete branch.
        return if (status == Finished) {
            val fresh = r.observeEpisode(id, true)
            Pd.H0_2.v(fresh)
        } else {
            val refresh = DeleteDownloadCoroutine(r, id, null)
            val refreshed = Pd.k_2(refresh).flowOn(r.dispatcher)
            Pd.H0_2.v(refreshed)
        }
    }
}
