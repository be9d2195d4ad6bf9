package migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

/**
 * Stands for Room's generated TelberiaDatabase_AutoMigration_<from>_<to>_Impl classes, listed by
 * TelberiaDatabase_Impl.getAutoMigrations: (from, to, position in that list). The no-argument one
 * is the last step, 9 -> 10. The ALTER statements of these generated steps are not in the sources,
 * so upgrading a database through one of them stops with a clear error instead of leaving a schema
 * that Room's validation would reject later.
 */
class AutoMigration(startVersion: Int, endVersion: Int, val position: Int) : Migration(startVersion, endVersion) {

    constructor() : this(9, 10, 8)

    override fun migrate(db: SupportSQLiteDatabase) {
        throw IllegalStateException(
            "Auto-migration $startVersion -> $endVersion of episodes_db: its generated statements are not in the sources",
        )
    }
}
