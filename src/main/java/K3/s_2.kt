package K3

import androidx.room.RoomSQLiteQuery

/** R8-merged RoomSQLiteQuery factory: callers pass the argument count first, then the SQL. */
object s_2 {
    @JvmStatic
    fun f(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
