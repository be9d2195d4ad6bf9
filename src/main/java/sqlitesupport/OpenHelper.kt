/*
 * Lets the sqlitesupport package refer to androidx's SupportSQLiteOpenHelper as OpenHelper.
 */
package sqlitesupport

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
