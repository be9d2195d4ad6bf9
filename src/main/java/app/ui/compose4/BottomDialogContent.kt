/*
 * Anchors the hosting dialog window to the bottom of the screen and fills it with one box layout
 * node emitted by hand. Each composition that is not skipped first configures the window (gravity,
 * optional animation style, dim amount). It then builds a size-limited, shaped modifier, emits the
 * node and composes DialogContentLambda inside it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

class BottomDialogContent(
    private val animated: Boolean,
    private val dimAmount: Float,
    private val expanded: Boolean,
    private val expandedLimit: Float,
    private val collapsedLimit: Float,
    private val content: d0.a_2
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        _this: Composer,
        changed: Int
    ) {
        // Under Compose's changed-flag convention this value means no parameter changed, so when
        // the composer is also skipping, the whole group is skipped, including the window
        // settings.
        if ((changed and 0xb) == 2 && _this.skipping) {
            _this.skipToGroupEnd()
        } else {
            // The cast throws ClassCastException unless LocalView's parent is a
            // DialogWindowProvider, so this block must run inside a dialog window.
            val windowProvider = _this.consume(LocalView).parent as DialogWindowProvider
            val window = windowProvider.window
            // 80 is Gravity.BOTTOM
            window.setGravity(80)
            if (animated) {
                window.attributes.windowAnimations = 2132017395
            }
            window.setDimAmount(dimAmount)
            val alignment = Alignment.s
            // The third argument follows expanded: true passes expandedLimit, and false passes
            // collapsedLimit.
            val limited = androidx.compose.foundation.layout.d_2.f(
                Modifier,
                0.0F,
                if (expanded) expandedLimit else collapsedLimit,
                1
            )
            val cornerRadius = 16f
            val shaped = ae.e_2.K(limited, G.f_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12))
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val compositeKeyHash = _this.compoundKeyHash
            val localMap = _this.currentCompositionLocalMap
            val materialized = _this.materialize(shaped)
            val factory = ComposeUiNode.Constructor
            // Emits the box layout node around the dialog content
            _this.startReusableNode()
            // A new ComposeUiNode is created on first insertion; later compositions reuse that
            // node and only update its properties.
            if (_this.inserting) {
                _this.createNode(factory)
            } else {
                _this.useNode()
            }
            Updater<ComposeUiNode>(_this).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(_this).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value.
            if (_this.inserting || _this.rememberedValue() != compositeKeyHash) {
                _this.updateRememberedValue(compositeKeyHash)
                _this.apply(compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(_this).set(materialized, ComposeUiNode.SetModifier)
            ae.e_2.v(
                null,
                d0.b_2.c(-790167915, DialogContentLambda(2, content, windowProvider), _this),
                _this,
                48
            )
            // Must stay paired with startReusableNode, or the composer's node nesting goes out of
            // balance.
            _this.endNode()
        }
    }
}
