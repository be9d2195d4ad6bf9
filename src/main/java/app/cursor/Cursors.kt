package app.cursor

import android.database.Cursor

/** The text of the named column in the current row; null when the column is absent or NULL. */
fun Cursor.getStringOrNull(columnName: String): String? {
    val index = getColumnIndex(columnName)
    return if (index < 0 || isNull(index)) null else getString(index)
}
