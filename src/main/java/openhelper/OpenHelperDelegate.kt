/*
 * Describes the episodes database's schema in code and hands it to Room's open helper. Each
 * Table's column list yields both its CREATE statement and the TableInfo that validation expects,
 * so the SQL and the check come from one source. RoomOpenHelper drives Schema: createAllTables
 * builds a fresh database and stores the identity hash, onValidateSchema compares the tables on
 * disk with TABLES, and onOpen passes the open database to OnOpened. Any edit to TABLES changes
 * both what new installs create and what existing databases must match.
 */
package openhelper

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo

/**
 * Room's open callback for TelberiaDatabase ("episodes_db"): creates, drops and validates the
 * three tables the DAOs use (episodes, playing_log, queue_episodes). The table definitions are
 * written from the columns the DAOs read and write and from the schema check of version 10; the
 * identity hash is the one this class writes on create.
 */
class OpenHelperDelegate(
    config: DatabaseConfiguration,
    onOpened: OnOpened,
) : RoomOpenHelper(config, Schema(VERSION, TABLES, IDENTITY_HASH, onOpened), IDENTITY_HASH, IDENTITY_HASH) {

    /** Called once the database is open; the database class keeps it and starts invalidation tracking. */
    fun interface OnOpened {
        fun onOpened(db: SupportSQLiteDatabase)
    }

    /** name, SQL type, NOT NULL, primary-key position, default value. */
    class Col(val name: String, val type: String, val notNull: Boolean, val pk: Int = 0, val default: String? = null)

    /**
     * The order of the Col list sets the column order in the CREATE statement; columns whose pk is
     * above 0 form the primary key, ordered by pk.
     */
    class Table(val name: String, val columns: List<Col>) {
        /**
         * Rebuilt on each read. For playing_log it yields CREATE TABLE IF NOT EXISTS `playing_log`
         * (`episodeId` TEXT NOT NULL, `playingTime` INTEGER NOT NULL, …, `lastListenAt` TEXT
         * DEFAULT NULL, …, PRIMARY KEY(`episodeId`)).
         */
        val createSql: String
            get() = "CREATE TABLE IF NOT EXISTS `$name` (" + columns.joinToString(", ") { c ->
                "`${c.name}` ${c.type}" + (if (c.notNull) " NOT NULL" else "") +
                    (if (c.default != null) " DEFAULT ${c.default}" else "")
            } + ", PRIMARY KEY(" + columns.filter { it.pk > 0 }.sortedBy { it.pk }
                .joinToString(", ") { "`${it.name}`" } + "))"

        /**
         * Foreign keys and indices are given as empty sets, so a table on disk that has either
         * does not equal this one.
         */
        fun expected(): TableInfo = TableInfo(
            name,
            columns.associate { c ->
                c.name to TableInfo.Column(c.name, c.type, c.notNull, c.pk, c.default, TableInfo.CREATED_FROM_ENTITY)
            },
            HashSet(),
            HashSet(),
        )
    }

    /** Room's schema delegate over the given tables, for a database of the given version. */
    open class Schema(
        version: Int,
        private val tables: List<Table>,
        private val identityHash: String,
        private val onOpened: OnOpened,
    ) : RoomOpenHelper.Delegate(version) {
        /**
         * IF NOT EXISTS and INSERT OR REPLACE let this run over existing tables without failing;
         * row 42 of the master table holds identityHash, bound as a parameter.
         */
        override fun createAllTables(db: SupportSQLiteDatabase) {
            for (t in tables) db.execSQL(t.createSql)
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf<Any?>(identityHash))
        }

        override fun dropAllTables(db: SupportSQLiteDatabase) {
            // Drops only the data tables; room_master_table and its stored hash remain.
            for (t in tables) db.execSQL("DROP TABLE IF EXISTS `${t.name}`")
        }

        /**
         * Empty: creation adds no rows beyond the identity row.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {}

        override fun onOpen(db: SupportSQLiteDatabase) {
            // Runs after Room's identity check in its open path and hands the database to the
            // callback's owner.
            onOpened.onOpened(db)
        }

        /**
         * Checks tables in TABLES order and returns at the first mismatch, so a report names one
         * table even when several differ. The message prints both TableInfo values side by side.
         */
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            for (t in tables) {
                val expected = t.expected()
                // Read back from the database itself: its columns, foreign keys and indices as
                // SQLite reports them.
                val found = TableInfo.read(db, t.name)
                if (expected != found) {
                    return RoomOpenHelper.ValidationResult(false, "${t.name}.\n Expected:\n$expected\n Found:\n$found")
                }
            }
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }

    companion object {
        /** Schema version: auto-migrations run 1 -> 7 and 8 -> 10, Migration7To8 in between. */
        const val VERSION = 10

        /**
         * Stored on create and passed to RoomOpenHelper as both the identity hash and the legacy
         * hash. A database holding any other hash fails Room's identity check on open.
         */
        const val IDENTITY_HASH = "telberia-episodes_db-v10"

        /**
         * This order is the order of creation, dropping and validation. A default of "NULL" writes
         * DEFAULT NULL, and the database must report the same default or validation fails. Each
         * table has one key column: episodes.id, playing_log.episodeId and
         * queue_episodes.episode_id.
         */
        @JvmField
        val TABLES: List<Table> = listOf(
            Table("episodes", listOf(
                Col("id", "TEXT", true, 1), Col("downloadId", "TEXT", true), Col("downloadStatus", "TEXT", true),
                Col("updatedAt", "TEXT", true), Col("name", "TEXT", true), Col("image", "TEXT", true),
                Col("description", "TEXT", true), Col("type", "TEXT", true), Col("videoLink", "TEXT", false, 0, "NULL"),
                Col("duration", "INTEGER", true), Col("createdAt", "TEXT", true), Col("isBookmarked", "INTEGER", true),
                Col("imageBigger", "TEXT", false), Col("views", "INTEGER", true), Col("chapters", "TEXT", true),
                Col("podcastName", "TEXT", false), Col("podcastId", "TEXT", false), Col("finishedPlaying", "INTEGER", true),
                Col("timeSpentInMinutes", "INTEGER", true), Col("premiumType", "TEXT", false, 0, "NULL"),
                Col("audioAdTimestamps", "TEXT", false, 0, "NULL"), Col("videoAdTimestamps", "TEXT", false, 0, "NULL"),
                Col("mediaTypeAdditionalData", "TEXT", false, 0, "NULL"),
                Col("default_remote", "TEXT", true), Col("default_local", "TEXT", false),
                Col("default_version_identifier", "TEXT", false), Col("musicfree_remote", "TEXT", false),
                Col("musicfree_local", "TEXT", false), Col("musicfree_version_identifier", "TEXT", false),
            )),
            Table("playing_log", listOf(
                Col("episodeId", "TEXT", true, 1), Col("playingTime", "INTEGER", true), Col("mediaType", "TEXT", true),
                Col("lastListenAt", "TEXT", false, 0, "NULL"), Col("finishedPlaying", "INTEGER", false, 0, "NULL"),
                Col("isSynced", "INTEGER", false, 0, "NULL"),
            )),
            Table("queue_episodes", listOf(
                Col("timeAdded", "INTEGER", true), Col("episode_id", "TEXT", true, 1), Col("_id", "TEXT", true),
                Col("name", "TEXT", true), Col("image", "TEXT", true), Col("description", "TEXT", true),
                Col("audioLink", "TEXT", true), Col("videoLink", "TEXT", false), Col("duration", "INTEGER", true),
                Col("createdAt", "TEXT", true), Col("imageBigger", "TEXT", false), Col("chapters", "TEXT", true),
                Col("podcastName", "TEXT", false), Col("podcastId", "TEXT", false),
                Col("audioLinkWithMusicRemoved", "TEXT", false), Col("premiumType", "TEXT", false),
                Col("timeSpentInMinutes", "INTEGER", false), Col("audioAdTimestamps", "TEXT", false),
                Col("videoAdTimestamps", "TEXT", false), Col("playableLink", "TEXT", false),
                Col("mediaType", "TEXT", true), Col("mediaTypeAdditionalData", "TEXT", false),
            )),
        )
    }
}
