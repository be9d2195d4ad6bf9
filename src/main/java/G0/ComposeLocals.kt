/*
 * Re-exposes ComposeUiNode's companion node factory and setters through plain getters. The
 * file-level suppression lets it reach members the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion under a half-renamed name: node constructor and setters for lowered Layout. */
@OptIn(ExperimentalComposeUiApi::class)
object ComposeLocals {
    val Constructor: () -> Any get() = ComposeUiNode.Constructor
    val SetModifier: Function2<*, *, Unit> get() = ComposeUiNode.SetModifier
    /**
     * The name differs from its source: this getter returns
     * ComposeUiNode.SetResolvedCompositionLocals.
     */
    val SetCompositionLocalMap: Function2<*, *, Unit>
        get() = ComposeUiNode.SetResolvedCompositionLocals
    val SetMeasurePolicy: Function2<*, *, Unit> get() = ComposeUiNode.SetMeasurePolicy
    val SetCompositeKeyHash: Function2<*, *, Unit> get() = ComposeUiNode.SetCompositeKeyHash
}
