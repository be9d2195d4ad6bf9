package app.common.cursor

import android.database.Cursor

/** The int of the named column in the current row; null when the column is absent or NULL. */
fun Cursor.getIntColumnOrNull(columnName: String): Int? {
    val index = getColumnIndex(columnName)
    return if (index < 0 || isNull(index)) null else getInt(index)
}
