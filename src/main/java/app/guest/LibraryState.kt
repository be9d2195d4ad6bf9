package app.guest

import app.events.UiEvent

/**
 * GuestUserViewModel's state: one event, null until the guest flow emits (StateUpdater(17) then
 * replaces the whole state). Java readers take the field under either name.
 */
data class LibraryState(@JvmField val event: UiEvent<*>?) {
    @JvmField
    val refreshEvent: UiEvent<*>? = event
}
