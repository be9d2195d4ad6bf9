/*
 * Pairs a numeric event id with its text content, shared by mention, like and notifying-profile
 * records.
 */
package app.notifications4

data class Event(val eventId: Long, val content: String)
