/*
 * Forwards one call to nestedScroll, joining nested scrolling through the connection and the
 * optional dispatcher.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** R8-merged holder (NestedScrollModifierKt): a = Modifier.nestedScroll(connection, dispatcher). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
