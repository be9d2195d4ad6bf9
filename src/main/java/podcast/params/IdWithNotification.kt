/*
 * Pairs a string id with a flag for whether notifications are enabled.
 */
package podcast.params

data class IdWithNotification(val id: String, val isNotificationEnabled: Boolean)
