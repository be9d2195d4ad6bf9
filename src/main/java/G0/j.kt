@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion (R8 name): the node constructor and the setters lowered Layout calls apply. */
@OptIn(ExperimentalComposeUiApi::class)
object j {
    /** ComposeUiNode.Constructor. */
    @JvmStatic
    val b: () -> Any get() = ComposeUiNode.Constructor

    /** ComposeUiNode.SetModifier. */
    @JvmStatic
    val d: Function2<*, *, Unit> get() = ComposeUiNode.SetModifier

    /** ComposeUiNode.SetCompositionLocalMap. */
    @JvmStatic
    val e: Function2<*, *, Unit> get() = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetMeasurePolicy. */
    @JvmStatic
    val f: Function2<*, *, Unit> get() = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetCompositeKeyHash. */
    @JvmStatic
    val g: Function2<*, *, Unit> get() = ComposeUiNode.SetCompositeKeyHash
}
