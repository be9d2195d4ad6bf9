/*
 * Requests listens page 0 with size 100 and maps each data item through d_2.l0.
 */
package app.history

import androidx.core.widget.d_2

suspend fun HistoryRepository.fetchFirstPage() =
    remoteService
        .getListens(
            page = 0,
            size = 100
        ).data
        .map { d_2.l0(it) }
