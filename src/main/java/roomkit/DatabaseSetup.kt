/*
 * Names Room's DatabaseConfiguration as DatabaseSetup within the roomkit package.
 */
package roomkit

typealias DatabaseSetup = androidx.room.DatabaseConfiguration
