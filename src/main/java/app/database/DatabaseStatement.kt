/*
 * Names androidx.sqlite's SupportSQLiteStatement DatabaseStatement, a compiled statement that is
 * bound, then executed.
 */
package app.database

typealias DatabaseStatement = androidx.sqlite.db.SupportSQLiteStatement
