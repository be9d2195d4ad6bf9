/*
 * Removes synced playing logs last listened to a month or more ago, deleting each one by episode
 * id through the preferences DAO.
 */
package app.playback.tracking

import app.playback.tracking.parseDate
import app.player2.PlayerPreferences
import java.util.Calendar

public class StaleItemCleaner(
    private val playerPreferences: PlayerPreferences
) {
    public suspend fun clean() {
        // Synced logs last listened to at least a month ago.
        val itemsToRemove = playerPreferences.allPlayingLogs()
            .filter { item ->
                item.isSynced && item.lastListenAt?.parseDate()?.let { date ->
                    val oneMonthAgo = Calendar.getInstance()
                        .apply { add(Calendar.MONTH, -1) }.time
                    // A date equal to the cutoff is removed, while a missing date or a null from
                    // parseDate leaves the log in place.
                    !date.after(oneMonthAgo)
                } == true
            }

        itemsToRemove.forEach {
            playerPreferences.dao.delete(it.episodeId)
        }
    }
}
