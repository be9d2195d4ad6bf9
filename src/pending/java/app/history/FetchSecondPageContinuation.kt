/*
 * Requests episode listens page 0, 100 per page, and maps each data item through j.r0.
 */
package app.history

import androidx.core.widget.j

suspend fun HistoryRepository.fetchSecondPage() =
    remoteService
        .getEpisodeListens(
            page = 0,
            size = 100
        ).data
        .map { j.r0(it) }
