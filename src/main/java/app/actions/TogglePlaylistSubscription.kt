/*
 * Immutable value holding an id and a subscribe flag, compared by both.
 */
package app.actions

data class TogglePlaylistSubscription(
    @JvmField val id: String,
    @JvmField val subscribe: Boolean,
)
