/*
 * Names Room's RoomSQLiteQuery RoomSqlQuery; its acquire and release behavior stays Room's own.
 */
package app.db.support

typealias RoomSqlQuery = androidx.room.RoomSQLiteQuery
