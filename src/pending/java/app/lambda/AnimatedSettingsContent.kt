/*
 * Renders one selected item as a card inside an animated content transition, on top of a full-size
 * dismiss layer, and the item type depends on kind. invoke receives an AnimatedContentScope, the
 * nullable item, the Composer and the caller's change flags. kind 0 expects a LitePrinoLinUiModel
 * and renders PrinoLinCards.prinoLinCard; any other kind expects a LiteOblaViaModel and renders
 * PodcastScreens.SubscriptionCard. Both branches emit two nested layout nodes, the box and the
 * card column, and open and close composer groups and nodes in matching pairs. The
 * transitionScope, boundsState and navigator fields feed every callback and modifier built here,
 * and a null item leaves only the empty box.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambda

import adapters.AdapterCallback
import app.main.FunctionAdapter
import androidx.compose.foundation.layout.FillElement
import androidx.compose.animation.AnimatedContentScope
import animation.ComposeLambda
import animation.ShapeOverlayClip
import app.contextmenu.LitePrinoLinUiModel
import articleseriescards.PrinoLinCards
import clipping.ClipModifiers
import colors.Palette
import composehelpers.CompositeKeyHelper
import androidx.compose.foundation.layout.Arrangement


import app.home.model.LiteOblaViaModel
import app.ui3.PodcastScreens
import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState
import V.d_2 as NodeUpdater
import app.shape.BoundsKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import h0.a_2 as ModifierMaterializer
import G0.j as UiNodeSetters
import app.ui.compose.ViewStateSetter

// Animated content showing the selected article series (kind 0) or podcast (other kinds) as a card.
class AnimatedSettingsContent(
    @JvmField val transitionScope: ComposeLambda,
    @JvmField val boundsState: BoundsKey,
    @JvmField val navigator: MutableState,
    @JvmField val selectedState: kotlin.jvm.internal.FunctionReferenceImpl,
    @JvmField val otherState: kotlin.jvm.internal.FunctionReferenceImpl,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The four untyped arguments are cast in place: the AnimatedContentScope, the nullable item,
     * the Composer and the change-flags Int. A wrong type fails with ClassCastException at its
     * cast. The fields supply the rest: transitionScope for the shared keys, boundsState as the
     * card shape, navigator as the state given to every remembered callback, and selectedState and
     * otherState as the two adapters.
     */
    override fun invoke(
        createTransitionScope: Any?,
        smallSubscriptionRepository: Any?,
        flags: Any?,
        flags3: Any?,
    ): Any? {
        // kind is fixed at construction, so an instance always takes the same branch. Only 0
        // selects the LitePrinoLinUiModel card; every other value, not just 1, selects the
        // LiteOblaViaModel card.
        when (kind) {
            0 -> {
                val contentScope = createTransitionScope as AnimatedContentScope
                val item = smallSubscriptionRepository as LitePrinoLinUiModel?
                val composer = flags as Composer
                // These are bit-packed change flags from the caller, and only the item's bits are
                // forwarded to the card call.
                val changed = (flags3 as Number).toInt()
                val modifier = androidx.compose.ui.Modifier
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                // Outer box filling the whole content area
                val boxPolicy = A.r_2.e(androidx.compose.ui.Alignment.TopStart, false)
                // The compound key hash and the composition local map are read before
                // startReusableNode, so they describe the position where the box is emitted, and
                // the setters below then write them into the node.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.c(composer, fillModifier)
                val nodeFactory = UiNodeSetters.b
                // Each startReusableNode must be matched by one endNode. This box node is closed
                // by the last endNode of the branch, after the column node nested inside it.
                composer.startReusableNode()
                // On first insertion this slot has no node yet, so one is created from
                // nodeFactory; on recomposition the existing node is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.f
                NodeUpdater.R(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = UiNodeSetters.e
                NodeUpdater.R(setLocalMap, composer, boxLocalMap)
                val setKeyHash = UiNodeSetters.g
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current hash, so a node that stays at the same position is not
                // rewritten.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositeKeyHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.d
                NodeUpdater.R(setModifier, composer, boxModifier)
                // This replace group wraps the null check, so the group is present whether or not
                // an item exists. With a null item the box stays empty, with no card and no
                // dismiss layer.
                composer.startReplaceGroup(-512689321)
                if (item != null) {
                    composer.startReplaceGroup(-512685542)
                    // Composer.Empty comes back only while this slot has never been filled. The
                    // StateResetter bound to navigator is therefore built once and reused on every
                    // later recomposition, because no changed() check keys it.
                    var onActionDispatcher = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val state = navigator
                    if (onActionDispatcher === empty) {
                        onActionDispatcher = StateResetter(state, 1)
                        composer.updateRememberedValue(onActionDispatcher)
                    }
                    val onDismiss = onActionDispatcher as Function0<*>
                    composer.endReplaceGroup()
                    // Full-size clickable layer behind the card
                    A.r_2.a(
                        androidx.compose.foundation.a_2.f(fillModifier, false, null, null, onDismiss, 7),
                        composer,
                        0,
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
                    val title = item.title
                    // Adding the suffix keeps the card's bounds key apart from the image key,
                    // which is the bare title. A title of "Jazz" gives "Jazz-bounds" here and
                    // "Jazz" for the image. Two items with equal titles would give equal keys.
                    val contentKey = "$title-bounds"
                    val scope = transitionScope
                    val shape = boundsState
                    // The padded modifier is first wrapped by sharedBounds with a ShapeOverlayClip
                    // of boundsState. It is then combined with Palette.BACKGROUND and the same
                    // shape, and finally passed to ClipModifiers.clip. The same boundsState object
                    // is used in all three steps.
                    val cardModifier = ClipModifiers.clip(
                        androidx.compose.foundation.a_2.b(
                            ComposeLambda.sharedBounds(
                                scope,
                                paddedModifier,
                                scope.rememberContentState(contentKey, composer),
                                contentScope,
                                ShapeOverlayClip(shape),
                            ),
                            Palette.BACKGROUND,
                            shape,
                        ),
                        shape,
                    )
                    // Column holding the card
                    val columnPolicy = A.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    // The column repeats the box's sequence: capture the hash and local map, start
                    // the node, then apply the setters. It is nested inside the box because the
                    // box's endNode has not run yet.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.c(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.R(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.R(setLocalMap, composer, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.R(setModifier, composer, columnModifier)
                    // The image is matched across the transition by the bare title key from
                    // rememberContentState, in the same transitionScope as the card bounds.
                    val imageModifier = ComposeLambda.sharedElement(
                        scope,
                        androidx.compose.foundation.layout.d_2.k(modifier, 140f),
                        scope.rememberContentState(title, composer),
                        contentScope,
                        null,
                        124,
                    )
                    // Like the dismiss action, this is remembered once with no key;
                    // ViewStateSetter gets navigator and the fixed argument 29.
                    composer.startReplaceGroup(-1044137187)
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        rememberedState = ViewStateSetter(state, 29)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val stateCallback = rememberedState as Function1<*, *>
                    composer.endReplaceGroup()
                    // composer.changed(selected) runs before the slot is read on every pass, so
                    // the composer's reads stay in the same order. When a different adapter
                    // instance arrives, the AdapterCallback is rebuilt with it and navigator;
                    // otherwise the stored callback is reused.
                    composer.startReplaceGroup(-1044131061)
                    val selected = selectedState as FunctionAdapter
                    val selectedChanged = composer.changed(selected)
                    var rememberedDelete = composer.rememberedValue()
                    if (selectedChanged || rememberedDelete === empty) {
                        rememberedDelete = AdapterCallback(29, selected, state)
                        composer.updateRememberedValue(rememberedDelete)
                    }
                    val deleteItemCallback = rememberedDelete as Function1<*, *>
                    composer.endReplaceGroup()
                    // This follows the same pattern, keyed on otherState. A new
                    // AdapterStateCallback with first argument 0 is built only on first
                    // composition or when that adapter changes.
                    composer.startReplaceGroup(-1044125531)
                    val other = otherState as FunctionAdapter
                    val otherChanged = composer.changed(other)
                    var rememberedToast = composer.rememberedValue()
                    if (otherChanged || rememberedToast === empty) {
                        rememberedToast = AdapterStateCallback(0, other, state)
                        composer.updateRememberedValue(rememberedToast)
                    }
                    val showToastCallback = rememberedToast as Function1<*, *>
                    composer.endReplaceGroup()
                    // The flags move the caller's bits 4–6 down to bits 1–3, keep them with mask
                    // 0xe, then OR in 0x6030. For changed = 0x30, (0x30 shr 3) and 0xe is 0x6, so
                    // 0x6036 is passed.
                    PrinoLinCards.prinoLinCard(
                        item,
                        stateCallback,
                        null,
                        imageModifier,
                        true,
                        deleteItemCallback,
                        showToastCallback,
                        composer,
                        ((changed shr 3) and 0xe) or 0x6030,
                        0,
                    )
                    // This closes the column node. It must come before the outer endNode so the
                    // nesting matches the two startReusableNode calls.
                    composer.endNode()
                }
                // This closes the replace group opened before the null check, on both the null
                // path and the non-null path.
                composer.endReplaceGroup()
                // This closes the box node, which was started whether or not an item exists.
                composer.endNode()
            }
            else -> {
                // The layout matches kind 0, but the item is a LiteOblaViaModel and the card is
                // PodcastScreens.SubscriptionCard. The remembered callbacks use different classes
                // and fixed arguments, and the group keys differ from kind 0's.
                val contentScope = createTransitionScope as AnimatedContentScope
                val item = smallSubscriptionRepository as LiteOblaViaModel?
                val composer = flags as Composer
                val changed = (flags3 as Number).toInt()
                val modifier = androidx.compose.ui.Modifier
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                // Outer box filling the whole content area
                val boxPolicy = A.r_2.e(androidx.compose.ui.Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.c(composer, fillModifier)
                val nodeFactory = UiNodeSetters.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.f
                NodeUpdater.R(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = UiNodeSetters.e
                NodeUpdater.R(setLocalMap, composer, boxLocalMap)
                val setKeyHash = UiNodeSetters.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositeKeyHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.d
                NodeUpdater.R(setModifier, composer, boxModifier)
                composer.startReplaceGroup(343426933)
                if (item != null) {
                    composer.startReplaceGroup(343430702)
                    var onActionDispatcher = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val state = navigator
                    if (onActionDispatcher === empty) {
                        // The dismiss action in this branch is built with the fixed argument 2
                        // instead of 1.
                        onActionDispatcher = StateResetter(state, 2)
                        composer.updateRememberedValue(onActionDispatcher)
                    }
                    val onDismiss = onActionDispatcher as Function0<*>
                    composer.endReplaceGroup()
                    // Full-size clickable layer behind the card
                    A.r_2.a(
                        androidx.compose.foundation.a_2.f(fillModifier, false, null, null, onDismiss, 7),
                        composer,
                        0,
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
                    val title = item.title
                    val contentKey = "$title-bounds"
                    val scope = transitionScope
                    val shape = boundsState
                    val cardModifier = ClipModifiers.clip(
                        androidx.compose.foundation.a_2.b(
                            ComposeLambda.sharedBounds(
                                scope,
                                paddedModifier,
                                scope.rememberContentState(contentKey, composer),
                                contentScope,
                                ShapeOverlayClip(shape),
                            ),
                            Palette.BACKGROUND,
                            shape,
                        ),
                        shape,
                    )
                    // Column holding the card
                    val columnPolicy = A.y_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.c(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.R(setMeasurePolicy, composer, columnPolicy)
                    NodeUpdater.R(setLocalMap, composer, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.R(setModifier, composer, columnModifier)
                    val imageModifier = ComposeLambda.sharedElement(
                        scope,
                        androidx.compose.foundation.layout.d_2.k(modifier, 140f),
                        scope.rememberContentState(title, composer),
                        contentScope,
                        null,
                        124,
                    )
                    composer.startReplaceGroup(1750108625)
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        // A StateUpdater takes the place of kind 0's ViewStateSetter; it is still
                        // built once and never rebuilt.
                        rememberedState = StateUpdater(state, 0)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val stateCallback = rememberedState as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1750114559)
                    val selected = selectedState as FunctionAdapter
                    val selectedChanged = composer.changed(selected)
                    var rememberedDelete = composer.rememberedValue()
                    if (selectedChanged || rememberedDelete === empty) {
                        // Unlike kind 0, both adapter callbacks here are AdapterStateCallback,
                        // told apart by their first argument: 1 for selectedState and 2 for
                        // otherState. Each is rebuilt only when its own adapter changes.
                        rememberedDelete = AdapterStateCallback(1, selected, state)
                        composer.updateRememberedValue(rememberedDelete)
                    }
                    val deleteItemCallback = rememberedDelete as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1750120089)
                    val other = otherState as FunctionAdapter
                    val otherChanged = composer.changed(other)
                    var rememberedToast = composer.rememberedValue()
                    if (otherChanged || rememberedToast === empty) {
                        rememberedToast = AdapterStateCallback(2, other, state)
                        composer.updateRememberedValue(rememberedToast)
                    }
                    val showToastCallback = rememberedToast as Function1<*, *>
                    composer.endReplaceGroup()
                    // This takes the same argument layout as prinoLinCard, including the forwarded
                    // flags computed the same way.
                    PodcastScreens.SubscriptionCard(
                        item,
                        stateCallback,
                        null,
                        imageModifier,
                        true,
                        deleteItemCallback,
                        showToastCallback,
                        composer,
                        ((changed shr 3) and 0xe) or 0x6030,
                        0,
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
        }
        // Function4 must return a value, so Unit is returned after either branch.
        return Unit
    }
}
