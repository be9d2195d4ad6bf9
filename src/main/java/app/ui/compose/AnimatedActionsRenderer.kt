/*
 * Renders a box holding a "background" image and a column of two action buttons, each wired to one
 * of two callbacks for the same item. invoke opens the box node, emits the image, and opens the
 * column node inside it. It then emits the first button, an A.b_2.b call sized by 4f and the
 * second button, and closes both nodes in reverse order. Each click lambda is an ActionCallback
 * cached in the composer's remembered slots and rebuilt only when its callback or itemId changes.
 * The two kind branches lay out identically and differ only in callback kinds, group keys and
 * where the button contents come from.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import S.V0_2
import app.subscriptions.SubscriptionActionButtons
import app.ui.theme.BrandColors

/**
 * kind picks the branch: 0 takes the first, any other value the second. onFirstAction and
 * onSecondAction receive what their ActionCallback passes, which for kinds 0–3 is always itemId.
 */
class AnimatedActionsRenderer(
    @JvmField val kind: Int,
    @JvmField val onFirstAction: (Any?) -> Any?,
    @JvmField val onSecondAction: (Any?) -> Any?,
    @JvmField val itemId: String,
) : (t.s_2, V.p_2, Int) -> Unit {

    /**
     * Each remembered slot is cast to () -> Unit unchecked; this holds because these groups only
     * ever store ActionCallback, which implements that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: t.s_2, param2: V.p_2, param3: Int) {
        // Marker compared by identity with each remembered slot; a match forces a new
        // ActionCallback to be built and stored.
        val empty = V.l_2.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier = h0.n_2.a
        when (kind) {
            0 -> {
                val composer = param2
                val boxSize = androidx.compose.foundation.layout.d_2.o(modifier, 350f)
                val boxPolicy = A.r_2.e(h0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, boxSize)
                val nodeFactory = G0.j.b
                // Opens the box node: while inserting, a node is created from nodeFactory,
                // otherwise the existing one is reused; it stays open until the second endNode at
                // the end of the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The V.d_2.R calls and the key-hash branch run in this order here and again for
                // the column node below.
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, boxLocals)
                val setKeyHash = G0.j.g
                // l2.c_2.p runs only on insertion or when the remembered value differs from the
                // current compoundKeyHash; an unchanged hash skips it.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    l2.c_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, boxModifier)
                val background = me.l_2.s0(2131230833, composer, 0)
                val imageModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 150f,
                )
                // padding feeds both the image modifier and the column modifier, so changing it
                // moves both.
                val padding = 16f
                ae.e_2.n(
                    background, "background",
                    boxScope.a(androidx.compose.foundation.layout.a_2.m(imageModifier, padding, 0.0f, 2), h0.b_2.b),
                    null, null, 0.0f, composer, 56, 120,
                )
                val horizontalAlignment = h0.b_2.y
                val verticalArrangement = A.k_2.e
                val columnModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, h0.b_2.s), padding)
                val columnPolicy = A.y_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = h0.a_2.c(composer, columnModifier)
                // Opens the column as a child of the still-open box; the buttons emitted next
                // become its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    l2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                V.d_2.R(setModifier, composer, materializedColumn)
                val contentPadding = S.M_2.a
                val containerColor = BrandColors.buttonBackground
                val contentColor = o0.w_2.Black.value.toLong()
                // Both buttons get identical color calls from BrandColors.buttonBackground and
                // Black; contentColor is Black's ULong value converted to Long.
                val firstColors = S.M_2.a(containerColor, contentColor, 0L, 0L, composer, 12)
                val firstModifier = androidx.compose.foundation.layout.d_2.c(modifier, 0.85f)
                // Each cached callback sits in its own replace group with a distinct key. The keys
                // are -428343412 and -428312602 here, and -636670806 and -636639996 in the other
                // branch, so no two slots are mixed up.
                composer.startReplaceGroup(-428343412)
                // Uses or rather than ||, so both changed() calls run every time; each records its
                // argument, and short-circuiting would skip recording itemId whenever
                // onFirstAction changed.
                val firstChanged = composer.changed(onFirstAction) or composer.changed(itemId)
                var firstCallback = composer.rememberedValue()
                // Example: on the first composition the slot matches empty, so a callback is built
                // and stored. Later, with the same onFirstAction and itemId, both changed() calls
                // return false and the stored instance is reused, keeping the click lambda
                // identical.
                if (firstChanged || firstCallback === empty) {
                    firstCallback = ActionCallback(0, itemId, onFirstAction)
                    composer.updateRememberedValue(firstCallback)
                }
                val firstClick = firstCallback as () -> Unit
                composer.endReplaceGroup()
                // Clicking runs firstClick, which calls onFirstAction(itemId) because kind 0
                // passes the bare itemId; the content comes from ActionButtons.unsubscribeContent.
                V0_2.d(firstClick, firstModifier, false, null, firstColors, null, null, null, ActionButtons.unsubscribeContent, composer, 805306416, 492)
                // Emitted inside the column between the two buttons.
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
                val secondColors = S.M_2.a(containerColor, contentColor, 0L, 0L, composer, 12)
                val secondModifier = androidx.compose.foundation.layout.d_2.c(modifier, 0.85f)
                composer.startReplaceGroup(-428312602)
                val secondChanged = composer.changed(onSecondAction) or composer.changed(itemId)
                var secondCallback = composer.rememberedValue()
                if (secondChanged || secondCallback === empty) {
                    // Kind 1 also passes itemId, so a click calls onSecondAction(itemId).
                    secondCallback = ActionCallback(1, itemId, onSecondAction)
                    composer.updateRememberedValue(secondCallback)
                }
                val secondClick = secondCallback as () -> Unit
                composer.endReplaceGroup()
                V0_2.d(secondClick, secondModifier, false, null, secondColors, null, null, null, ActionButtons.shareContent, composer, 805306416, 492)
                // The first endNode closes the column, the second the box; each matches one
                // startReusableNode, and dropping either leaves the node nesting unbalanced.
                composer.endNode()
                composer.endNode()
            }
            else -> {
                // Builds the same tree as kind 0, but with ActionCallback kinds 2 and 3 and
                // contents from SubscriptionActionButtons. Kinds 2 and 3 also pass itemId, so
                // clicks reach the callbacks exactly as in kind 0.
                val composer = param2
                val boxSize = androidx.compose.foundation.layout.d_2.o(modifier, 350f)
                val boxPolicy = A.r_2.e(h0.b_2.a, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = h0.a_2.c(composer, boxSize)
                val nodeFactory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = G0.j.f
                V.d_2.R(setMeasurePolicy, composer, boxPolicy)
                val setLocals = G0.j.e
                V.d_2.R(setLocals, composer, boxLocals)
                val setKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    l2.c_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = G0.j.d
                V.d_2.R(setModifier, composer, boxModifier)
                val background = me.l_2.s0(2131230833, composer, 0)
                val imageModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 150f,
                )
                val padding = 16f
                ae.e_2.n(
                    background, "background",
                    boxScope.a(androidx.compose.foundation.layout.a_2.m(imageModifier, padding, 0.0f, 2), h0.b_2.b),
                    null, null, 0.0f, composer, 56, 120,
                )
                val horizontalAlignment = h0.b_2.y
                val verticalArrangement = A.k_2.e
                val columnModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, h0.b_2.s), padding)
                val columnPolicy = A.y_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = h0.a_2.c(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(setMeasurePolicy, composer, columnPolicy)
                V.d_2.R(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    l2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                V.d_2.R(setModifier, composer, materializedColumn)
                val contentPadding = S.M_2.a
                val containerColor = BrandColors.buttonBackground
                val contentColor = o0.w_2.Black.value.toLong()
                val firstColors = S.M_2.a(containerColor, contentColor, 0L, 0L, composer, 12)
                val firstModifier = androidx.compose.foundation.layout.d_2.c(modifier, 0.85f)
                // These group keys differ from kind 0's, so switching branches never reuses the
                // other branch's cached callback.
                composer.startReplaceGroup(-636670806)
                val firstChanged = composer.changed(onFirstAction) or composer.changed(itemId)
                var firstCallback = composer.rememberedValue()
                if (firstChanged || firstCallback === empty) {
                    firstCallback = ActionCallback(2, itemId, onFirstAction)
                    composer.updateRememberedValue(firstCallback)
                }
                val firstClick = firstCallback as () -> Unit
                composer.endReplaceGroup()
                V0_2.d(firstClick, firstModifier, false, null, firstColors, null, null, null, SubscriptionActionButtons.unsubscribeContent, composer, 805306416, 492)
                A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
                val secondColors = S.M_2.a(containerColor, contentColor, 0L, 0L, composer, 12)
                val secondModifier = androidx.compose.foundation.layout.d_2.c(modifier, 0.85f)
                composer.startReplaceGroup(-636639996)
                val secondChanged = composer.changed(onSecondAction) or composer.changed(itemId)
                var secondCallback = composer.rememberedValue()
                if (secondChanged || secondCallback === empty) {
                    secondCallback = ActionCallback(3, itemId, onSecondAction)
                    composer.updateRememberedValue(secondCallback)
                }
                val secondClick = secondCallback as () -> Unit
                composer.endReplaceGroup()
                V0_2.d(secondClick, secondModifier, false, null, secondColors, null, null, null, SubscriptionActionButtons.shareContent, composer, 805306416, 492)
                // Closes the column, then the box, mirroring this branch's two startReusableNode
                // calls.
                composer.endNode()
                composer.endNode()
            }
        }
    }
}
