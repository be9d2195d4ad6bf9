/*
 * Gives app.queue.QueueDao a second name, ContentDao; both denote one type.
 */
package content

typealias ContentDao = app.queue.QueueDao
