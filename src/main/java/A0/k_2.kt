/*
 * Gives Compose's PointerEventPass, the pass an event is awaited on, a short type name.
 */
package A0

typealias k_2 = androidx.compose.ui.input.pointer.PointerEventPass
