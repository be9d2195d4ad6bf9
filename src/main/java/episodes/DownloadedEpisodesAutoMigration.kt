package episodes

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Stands for Room's generated auto-migration steps of DownloadedEpisodesDatabase, merged into one
 * class by kind 0..3: kind k upgrades version k + 1 to k + 2. Their generated statements are not in
 * the sources, so upgrading through one stops with a clear error.
 */
class DownloadedEpisodesAutoMigration(val kind: Int) : Migration(kind + 1, kind + 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        throw IllegalStateException(
            "Auto-migration $startVersion -> $endVersion of the downloaded episodes database: its generated statements are not in the sources",
        )
    }
}
