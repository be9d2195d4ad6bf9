/*
 * Composes one entry of a lazy list from the item scope and an index. It reads the ContentItem at
 * that index, emits a layout node with a top-start box measure policy and the fixed-width
 * modifier, and inside it calls j.E with the item, the stored enable flag, the six stored
 * callbacks and the ItemSlotLambdas entries. Change bits for scope and index are merged into the
 * incoming flags, so the whole body is skipped when neither changed. The group and the node opened
 * in the else branch are closed in reverse order before it ends.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.content.ContentItem
import java.util.ArrayList

/**
 * The six callbacks are handed through unchanged; this class never invokes them itself.
 */
class LazyItemContent(
    private val items: ArrayList<ContentItem>,
    private val enabled: Boolean,
    private val onSelect: Function1<Any, Unit>,
    private val onAction: Function1<Any, Unit>,
    private val onLongAction: Function1<Any, Unit>,
    private val helper: Function1<Any, Unit>,
    private val onViewEpisode: Function1<Any, Unit>,
    private val onSecondaryAction: Function1<Any, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        var dirty: Int = changed
        // Bits 1 and 2 carry the scope's change state. When the caller left them at 0, the
        // composer is asked, which gives 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Bits 4 and 5 do the same for index, giving 32 when it changed and 16 when it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear. Incoming 128 with unchanged scope
        // and index gives 2+16+128 = 146, which passes; incoming 0 gives 18, so the body runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Indexing throws if index is outside the list, so the list has to hold every index
            // the lazy list asks for.
            val item: ContentItem = items[index]
            // Opens a group that endReplaceGroup closes as the last step; the node started below
            // sits inside it.
            composer.startReplaceGroup(-1147773935)
            // Fixed-width box node holding the item card
            val boxModifier: Modifier = androidx.compose.foundation.layout.d_2.o(Modifier, 332f)
            // Children are placed at the top start, and minimum constraints are not passed down to
            // them.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            // Starts the node that endNode closes. A fresh node is created only while inserting;
            // otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on first insertion or when it differs from
            // the remembered copy, so it is not reapplied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val modifier: ItemSlotLambdas = ItemSlotLambdas.modifier
            val helperKey: ItemSlotLambdas = ItemSlotLambdas.helperKey
            val autoScroll: ItemSlotLambdas = ItemSlotLambdas.autoScroll
            val uiModel: ItemSlotLambdas = ItemSlotLambdas.uiModel
            val trailing: ItemSlotLambdas = ItemSlotLambdas.trailing
            // Passes the item, the stored flag and the callbacks in a fixed positional order,
            // mixed with the five slot entries and followed by literal values and the composer;
            // reordering arguments here changes which callback lands in which parameter.
            androidx.core.widget.j.E(
                item,
                enabled,
                onSelect,
                onAction,
                onLongAction,
                helper,
                onViewEpisode,
                modifier,
                helperKey,
                autoScroll,
                onSecondaryAction,
                uiModel,
                trailing,
                null,
                false,
                true,
                false,
                false,
                86,
                4,
                composer,
                918552576,
                920325552,
                6,
                16384
            )
            // Closes the node before the group, the reverse of the order in which they were
            // opened.
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}
