/*
 * Gives Compose's PointerInputScope, the receiver of a pointerInput block, a short type name.
 */
package A0

typealias N = androidx.compose.ui.input.pointer.PointerInputScope
