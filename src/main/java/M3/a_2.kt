package M3

import androidx.room.util.TableInfo

typealias a_2 = TableInfo.Column

/** R8's argument order: primary-key position, created-from, name, type, default value, not-null. */
fun a_2(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
