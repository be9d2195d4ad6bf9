/*
 * Sealed root, so every content subtype must sit in this package and module.
 */
package app.notifications4

sealed class NotificationType
