/*
 * Fetches every episode remotely and converts each with e_2.l0, passing null second.
 */
package app.history

import app.ui.compose3.e_2

suspend fun HistoryRepository.fetchAll() =
    remoteService
        .getEpisodes()
        .map { e_2.l0(it, null) }
