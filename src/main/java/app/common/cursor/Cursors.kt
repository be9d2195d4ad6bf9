package app.common.cursor

import android.database.Cursor

/** The int of the named column in the current row; null when there is no row (say, a removed download), the column is absent or NULL. */
fun Cursor.getIntColumnOrNull(columnName: String): Int? {
    val index = getColumnIndex(columnName)
    return if (index < 0 || position !in 0 until count || isNull(index)) null else getInt(index)
}
