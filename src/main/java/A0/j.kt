/*
 * Gives Compose's PointerEvent, one batch of pointer changes, a short type name.
 */
package A0

typealias j = androidx.compose.ui.input.pointer.PointerEvent
