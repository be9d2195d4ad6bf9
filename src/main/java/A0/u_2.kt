/*
 * Gives Compose's PointerInputChange, one pointer's change within an event, a short type name.
 */
package A0

typealias u_2 = androidx.compose.ui.input.pointer.PointerInputChange
