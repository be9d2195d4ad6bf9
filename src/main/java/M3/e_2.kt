/*
 * Room's TableInfo under a short name: one table's schema as read back.
 */
package M3

typealias e_2 = androidx.room.util.TableInfo
