/*
 * Gives the androidx SupportSQLiteDatabase type the short name b_2 within package P3.
 */
package P3

typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
