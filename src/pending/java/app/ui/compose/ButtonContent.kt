/*
 * Supplies three composable content lambdas, chosen by kind, that each take a receiver, a Composer
 * and a changed bitmask. Kind 0 takes a Modifier and passes DetailsContent(4) with that modifier
 * to e_2.i. Kinds 1 and 2 take a RowScope and build one row layout node by hand, then fill it with
 * an icon, a spacer and a text label; only the icon and string ids differ. Each branch checks the
 * changed bits first and skips to the group end when nothing changed and the composer allows
 * skipping. The companion holds one shared instance per kind, and any kind other than 0 and 1
 * behaves like kind 2.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.ui.details.DetailsContent
import app.ui4.ImageResources
import app.ui4.UiUtils

/**
 * kind is read only in invoke and never changes after construction.
 */
class ButtonContent(
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        when (kind) {
            0 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // When the caller left the receiver's change bits (mask 0xe) unset, they are
                // filled in from composer.changed: 4 if the modifier changed, 2 if it did not.
                val dirty = if ((flags and 0xe) == 0) flags or (if (composer.changed(modifier)) 4 else 2) else flags
                // Skips only when the masked bits equal 18, so the receiver and the next slot must
                // both be reported unchanged and bit 0 must be clear. Example: flags 16 with an
                // unchanged modifier gives dirty 18, and 18 and 0x5b is 18, so it skips; a changed
                // modifier gives 20, and 20 and 0x5b is 16, so it recomposes.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The caller's modifier is not passed bare but wrapped by a_2.k with 8f first.
                    com.bumptech.glide.e_2.i(
                        DetailsContent(4),
                        androidx.compose.foundation.layout.a_2.k(modifier, 8f),
                        composer,
                        54
                    )
                }
            }
            1 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // The RowScope receiver is never compared because the row does not use it; bit 4
                // must be set and bits 0 and 6 clear. Example: flags 16 skips while the composer
                // is skipping, but flags 17 has bit 0 set and recomposes.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row with an icon followed by a label
                    val alignment = Alignment.CenterVertically
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // Only the plain Modifier is materialized, so the row node gets no modifier
                    // from the caller.
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the node group that the endNode after the label closes; the icon,
                    // spacer and text emitted in between become the row's children.
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is passed on only on first insertion or when the value
                    // remembered at this slot differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerOutlines.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    AppIcon(
                        ImageResources.painter(2131231463, composer, 8),
                        "",
                        androidx.compose.foundation.layout.d_2.k(Modifier, 24f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    Spacer(composer, androidx.compose.foundation.layout.d_2.o(Modifier, 8f))
                    AppText(
                        UiUtils.resolveString(2131952263, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    // Must stay paired with startReusableNode above; dropping it would leave the
                    // node group unbalanced.
                    composer.endNode()
                }
            }
            else -> {
                // Same flow as kind 1, reached for every kind other than 0 and 1; only the ids
                // passed to ImageResources.painter and UiUtils.resolveString differ.
                receiver as RowScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row with an icon followed by a label
                    val alignment = Alignment.CenterVertically
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerOutlines.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    AppIcon(
                        ImageResources.painter(2131231424, composer, 8),
                        "",
                        androidx.compose.foundation.layout.d_2.k(Modifier, 24f),
                        0L,
                        composer,
                        432,
                        8
                    )
                    Spacer(composer, androidx.compose.foundation.layout.d_2.o(Modifier, 8f))
                    AppText(
                        UiUtils.resolveString(2131952223, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    composer.endNode()
                }
            }
        }
    }

    companion object {
        @JvmField
        val DETAILS_CONTENT = ButtonContent(0)

        @JvmField
        val PRIMARY_BUTTON_ROW = ButtonContent(1)

        @JvmField
        val SECONDARY_BUTTON_ROW = ButtonContent(2)
    }
}
