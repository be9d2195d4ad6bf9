/*
 * Lets the sqlitesupport package refer to androidx's SupportSQLiteQuery as SqlQuery.
 */
package sqlitesupport

typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
