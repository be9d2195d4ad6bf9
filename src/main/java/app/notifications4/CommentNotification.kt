/*
 * Groups comment-related notification kinds under one abstract subtype of the sealed
 * NotificationType.
 */
package app.notifications4

abstract class CommentNotification : NotificationType()
