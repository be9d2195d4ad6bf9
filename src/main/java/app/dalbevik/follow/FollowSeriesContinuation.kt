/*
 * Fetches successive pages of one series in one language, and keeps the cursor on the shared
 * PrinoLinDataSource between calls.
 */
package app.dalbevik.follow

import home.data.model.PrinoLinResponse

class FollowSeriesContinuation(
    private val repository: PrinoLinDataSource,
    private val seriesId: String,
    private val type: String,
) {
    @Suppress("UNUSED")
    suspend operator fun invoke(): PrinoLinResponse? {
        // A different series or language drops the old cursor, so the next request starts from the
        // first page.
        if ((seriesId != repository.currentSeriesId) ||
            (type != repository.currentLanguage)
        ) {
            repository.cursor = null
            repository.currentSeriesId = seriesId
            repository.currentLanguage = type
        }

        val cursor = repository.cursor

        // Requests 30 items and sends a null cursor as an empty string; a null response cursor is
        // also stored as an empty string.
        return repository.remoteService.getPrinoLin(
            seriesId,
            30,
            cursor ?: "",
            type
        ).also { response ->
            repository.cursor = response.cursor ?: ""
        }
    }
}
