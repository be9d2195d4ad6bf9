package database

import openhelper.OpenHelperDelegate

/**
 * Room's schema delegate of the downloader's DownloadedEpisodesDatabase: its two tables, episodes
 * and playing_log, hold the same entities (DownloadedMediaDTO, LoggedEpisodeTimeDTO) as those of
 * TelberiaDatabase, so their definitions are shared with OpenHelperDelegate.
 */
class DownloadedEpisodesOpenHelperDelegate(onOpened: OpenHelperDelegate.OnOpened) :
    OpenHelperDelegate.Schema(VERSION, TABLES, IDENTITY_HASH, onOpened) {

    companion object {
        /** Four auto-migration steps (DownloadedEpisodesAutoMigration 0..3) lead from 1 to 5. */
        const val VERSION = 5

        const val IDENTITY_HASH = "telberia-downloaded_episodes-v5"

        @JvmField
        val TABLES: List<OpenHelperDelegate.Table> =
            OpenHelperDelegate.TABLES.filter { it.name == "episodes" || it.name == "playing_log" }
    }
}
