@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package L

import androidx.compose.foundation.text.selection.SelectionAdjustment

/** Selection adjustments picked by click count: [d] one click, [e] two (word), [f] three or more (paragraph). */
object p_2 {
    @JvmStatic
    val d: SelectionAdjustment get() = SelectionAdjustment.None

    @JvmStatic
    val e: SelectionAdjustment get() = SelectionAdjustment.Word

    @JvmStatic
    val f: SelectionAdjustment get() = SelectionAdjustment.Paragraph
}
