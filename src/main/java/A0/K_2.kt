/*
 * Gives Compose's AwaitPointerEventScope, where gesture code awaits pointer events, a short type
 * name.
 */
@file:JvmName("AwaitPointerEventScopeAliasKt")

package A0

typealias K_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
