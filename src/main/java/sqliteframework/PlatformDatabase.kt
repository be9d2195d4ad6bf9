/*
 * Lets the sqliteframework package refer to androidx's SupportSQLiteDatabase as PlatformDatabase.
 */
package sqliteframework

typealias PlatformDatabase = androidx.sqlite.db.SupportSQLiteDatabase
