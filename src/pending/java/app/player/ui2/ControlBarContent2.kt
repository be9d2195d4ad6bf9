/*
 * Emits a horizontal row node by hand through the Composer. It builds a row measure policy with
 * 4.dp spacing and vertical centering. It then creates or reuses a ComposeUiNode, sets its policy,
 * composition locals, key hash and modifier, and composes two children into it. The children are a
 * play icon button drawn with the model's painter and a clickable vector icon that fires
 * onIconClicked. Both use size 28 and backgroundColor.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.icons.IconSpec
import app.playback2.ActionReference
import player.ui.PlayerControlBarUIModel
import app.resources.loadIcon
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2

class ControlBarContent2(
    private val playerModel: PlayerControlBarUIModel,
    private val iconState: ActionReference,
    private val backgroundColor: Long,
    private val onIconClicked: ActionReference
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The whole row is skipped only when the flags masked with 11 equal 2 and the composer
        // allows skipping. Any other flag value emits the row again.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row with 4.dp spacing, children centered vertically
            val rowAlignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.spacedBy(4.dp)
            val rowModifier = Modifier
            val measurePolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(rowModifier)
            val factory = ComposeUiNode.Constructor
            // An inserting composition creates a new node from the factory, while recomposition
            // reuses the existing one. The setters below run in both cases, and Updater.set writes
            // a value only when it differs from the stored one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            val iconSize = 28.0f
            com.bumptech.glide.UiHelpers.playIconButton(
                iconState,
                playerModel.icon.painter(composer),
                null, iconSize, backgroundColor, !playerModel.isPlaying, composer,
                3072
            )
            com.bumptech.glide.ClickableVectorIcon(
                loadIcon(
                    2131231409,
                    composer, 8
                ), null, iconSize, null, IconSpec(42), onIconClicked, backgroundColor, composer, 24960, 10
            )
            // This closes the node opened by startReusableNode. The two icons composed in between
            // become the row's children.
            composer.endNode()
        }
    }
}
