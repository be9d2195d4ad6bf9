/*
 * Draws the content of a dialog in Compose. It first adjusts the dialog's window, then emits one
 * layout node whose modifier combines remembered semantics with a CornerShapes.rounded shape, and
 * places a themed surface inside that node. The window is reached through the View in LocalView,
 * whose parent must be both a DialogWindowProvider and a DialogWrapper. The semantics lambda is
 * remembered per radius, and the node follows Compose's node sequence: start, create or reuse, set
 * properties, end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.settings.ui


import A9.ComposeCallbacks
import Bd.Function1
import Bd.Function2
import Cb.FloatParamLambda
import G.CornerShapes
import G0.ComposeLocals
import V.Composer


import app.feature.SemanticsHelpers
import app.ui.compose3.ComposeUiHelpers
import android.view.Gravity
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.c0_2
import app.persistentmap.ComposableLambdas
import f1.DialogWindowProvider
import f1.DialogWrapper
import h0.Alignments

import androidx.compose.ui.Modifier
import serialization.hash.ComposeKey

class DialogContentLambda(
    private val radius: Float,
    private val owner: c0_2,
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer

        // When p2 masked with 11 equals 2 and the composer may skip, the whole group is skipped
        // and the window is left untouched. For example, p2 = 2 gives 2 and 11 = 2, so the group
        // skips, while p2 = 3 gives 3 and the content is composed.
        if (((p2 as Number).toInt() and 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // These parent casts throw unless this content is hosted in a dialog window of exactly
            // these types.
            val parent = (composer.consume(LocalView) as View).parent

            val windowProvider = parent as DialogWindowProvider
            val window = (windowProvider as DialogWrapper).window

            // Bottom-anchored dialog window with a dimmed background
            window.setGravity(Gravity.BOTTOM)
            window.attributes.windowAnimations = 2132017395
            window.setDimAmount(0.3f)

            val alignment = Alignments.boxContentAlignment

            val modifier = androidx.compose.ui.Modifier

            composer.startReplaceableGroup(2062874029)

            val cornerRadius = radius

            val changed = composer.changed(cornerRadius)
            var nextSlot = composer.rememberedValue()

            // Composer.Empty marks a slot with nothing remembered yet. A new FloatParamLambda is
            // therefore built on first composition or whenever radius changed, and the stored one
            // is reused otherwise.
            if (changed || nextSlot === androidx.compose.runtime.Composer.Empty) {
                nextSlot = FloatParamLambda(cornerRadius, 6)
                composer.updateRememberedValue(nextSlot)
            }

            val semanticsBlock = nextSlot as Function1<*, *>

            composer.endReplaceGroup()

            val semanticsModifier = SemanticsHelpers.semantics(modifier, true, semanticsBlock)

            // The shape uses this fixed value of 16, independent of radius; radius only feeds the
            // remembered semantics lambda.
            val cornerSize = 16f
            val mirrored = ComposeUiHelpers.mirrorForLayoutDirection(semanticsModifier, CornerShapes.rounded(cornerSize, cornerSize, 0.0f, 0.0f, 12))

            val boxWithConstraintsMeasurePolicy = A.r_2.e(alignment, false)

            val currentCompositeKeyHash = composer.currentCompositeKeyHash
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val material = h0.a_2.c(composer, mirrored)

            val constructor = ComposeLocals.Constructor

            // Must be balanced by endNode below. In between, a node is created only while
            // inserting, and the existing node is reused otherwise.
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            V.d_2.R(ComposeLocals.SetMeasurePolicy, composer, boxWithConstraintsMeasurePolicy)
            V.d_2.R(ComposeLocals.SetCompositionLocalMap, composer, currentCompositionLocalMap)

            val setCompositeKeyHash = ComposeLocals.SetCompositeKeyHash

            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a redundant update on recomposition.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                ComposeKey.updateKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }

            V.d_2.R(ComposeLocals.SetModifier, composer, material)

            // The inner lambda is remembered under a fixed key and is built from the window
            // provider and owner, so the surface's content receives both.
            ComposeUiHelpers.ThemedSurface(
                null,
                ComposableLambdas.rememberLambda(
                    151137699,
                    ComposeCallbacks(windowProvider, owner),
                    composer,
                ),
                composer,
                48,
            )

            // Closes the node opened by startReusableNode; the surface emitted above becomes its
            // child.
            composer.endNode()
        }
    }
}
