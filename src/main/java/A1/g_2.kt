/*
 * Gives Room's RoomOpenHelper.ValidationResult a short type name in package A1.
 */
package A1

typealias g_2 = androidx.room.RoomOpenHelper.ValidationResult
