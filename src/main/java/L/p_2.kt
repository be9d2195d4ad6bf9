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
