/*
 * Composable item content whose kind is fixed at construction and shared through four companion
 * singletons. Kind 0 passes a modified Modifier to a helper call, and kind 1 draws a SectionTitle.
 * Kind 2 builds a full-width row layout node by hand and places a progress indicator inside it.
 * Kind 3 draws nothing. Every kind first runs the same skip check, and none of them reads the item
 * argument.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.comment.draft

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.SectionTitle
import keys.applyKeyHash
import layout.Arrangements
import layout.rowMeasurePolicy
import material.ColorPalette
import material.LocalColorPalette
import material.ProgressIndicator
import node.NodeProperties

import ui.Alignments
import ui.materializeModifier

class LazySectionContent(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    override operator fun invoke(
        item: Any,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // When the changed bits under mask 0x51 equal 16 and the composer can skip, the
                // earlier output is kept.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    androidx.core.widget.d_2.w(
                        androidx.compose.foundation.layout.d_2.d(Modifier, 200),
                        0.0f,
                        composer,
                        6,
                        2
                    )
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SectionTitle(0, 2131952623, composer, 0)
                }
            }

            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width row node holding a progress indicator
                    val arrangement = Arrangements.rowArrangement
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // The measure policy is built from the row arrangement and alignment before
                    // the node starts, because the node receives it once it exists.
                    val measurePolicy = rowMeasurePolicy(arrangement, Alignments.rowAlignment, composer, 6)
                    // The key hash, locals and materialized modifier all describe the current
                    // composition position, so they are read before startReusableNode and applied
                    // to the node afterwards.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, rowModifier)
                    val factory = NodeProperties.factory
                    // On first insertion a fresh node is created from the factory. On
                    // recomposition the node already in the slot table is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(NodeProperties.setMeasurePolicy, composer, measurePolicy)
                    V.d_2.R(NodeProperties.setLocalMap, composer, localMap)
                    val setKeyHash = NodeProperties.setKeyHash
                    // The key hash is applied again only on insertion or when it differs from the
                    // remembered value, so an unchanged node skips that update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.R(NodeProperties.setModifier, composer, materialized)
                    // The indicator colour is read from the current ColorPalette through
                    // LocalColorPalette, so it follows whatever palette is provided above this
                    // item.
                    ProgressIndicator(
                        0.0f,
                        0,
                        6,
                        28,
                        (composer.consume(LocalColorPalette) as ColorPalette).indicatorColor,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.k(modifier, 32),
                            0.0f,
                            8,
                            0.0f,
                            0.0f,
                            13
                        )
                    )
                    // This closes the node opened by startReusableNode, so the progress indicator
                    // composed in between becomes its only child.
                    composer.endNode()
                }
            }

            else -> {
                // Kind 3 and any unknown kind only run the skip check and emit nothing.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * One shared instance per kind, so callers reuse them instead of allocating. HEADER_ITEM uses
     * kind 2, the progress row, and EMPTY_ITEM uses kind 3, which renders nothing.
     */
    companion object {
        val SPACER_ITEM = LazySectionContent(0)
        val TITLE_ITEM = LazySectionContent(1)
        val HEADER_ITEM = LazySectionContent(2)
        val EMPTY_ITEM = LazySectionContent(3)
    }
}
