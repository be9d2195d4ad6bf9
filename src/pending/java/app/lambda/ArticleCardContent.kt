/*
 * Emits the body of a playlist card into the composer given to invoke, choosing one of two layouts
 * by variant. Both branches open an outer row node, then an image and a column node. Every node
 * follows the same sequence: start a reusable node, create or reuse it, then apply the measure
 * policy, composition locals, key hash and modifier in that order. Variant 0 nests an inner row
 * inside the column and closes all three nodes with one final call, while any other variant ends
 * the column early and ends the row with endNode. Both branches remember an ItemClickAction
 * wrapping onClick and state inside their own replace group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambda

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.cardparts.CardParts
import app.home.model.PlaylistUIModel
import app.theme.ThemeColors
import app.theme.ThemeTypography

/**
 * Card body for a playlist entry: cover image next to a column with the title and details.
 * Variant 0 shows an info row and an action row, any other variant a subtitle and an action button.
 */
class ArticleCardContent(
    val article: PlaylistUIModel,
    val onClick: Bd.c_2<Any?, Any?>,
    // Entry passed to [onClick] when the action is triggered
    val state: PlaylistUIModel,
    val variant: Int
) : Bd.f_2<Any?, Any?, Any?, Any?> {

    /**
     * scope is never read. composer must be a V.p_2 and changed a Number, since both are cast
     * without checks. The result is Unit in every branch.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = Unit
        // Sentinel compared by identity with rememberedValue() to tell a slot that was never
        // written from one holding a remembered action.
        val empty = V.l_2.a
        when (variant) {
            0 -> {
                val composerImpl = composer as V.p_2
                // Worked example for the skip test below: changed = 16 gives 16 and 0x51 = 16, so
                // the group is skipped when the composer is skipping. changed = 17 or 80 keeps bit
                // 0 or bit 6 set, the masked value is 17 or 80, and the body runs.
                val changedFlags = (changed as Number).toInt()
                // Skip when nothing relevant changed and the composer allows skipping
                if ((changedFlags and 0x51) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // The same 16f is used for the row arrangement, in rowModifier and in
                    // columnModifier, so changing it moves all three together.
                    val spacing = 16f
                    val rowArrangement = A.k_2.g(spacing)
                    val modifier = h0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                    val rowPolicy = A.t0_2.b(rowArrangement, h0.b_2.u, composerImpl, 6)
                    // Key hash, locals and materialized modifier are captured here and applied to
                    // the node right after it is created or reused.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = h0.a_2.c(composerImpl, rowModifier)
                    val nodeConstructor = G0.j.b
                    // createNode runs only while the composer is inserting new content; otherwise
                    // useNode takes the existing node. Every startReusableNode must later be
                    // matched by a node end to keep the composer's node stack balanced.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.d_2.R(setMeasurePolicy, composerImpl, rowPolicy)
                    val setLocals = G0.j.e
                    V.d_2.R(setLocals, composerImpl, rowLocals)
                    val setKeyHash = G0.j.g
                    // The key hash is written only for a new node or when the remembered value no
                    // longer equals rowKeyHash, so an unchanged node skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        l2.c_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.d_2.R(setModifier, composerImpl, rowMaterialized)
                    // The image request gets the Context consumed from LocalContext, article.image
                    // as its data and hardware bitmaps turned off.
                    val imageRequestBuilder = i4.h_2(composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context)
                    imageRequestBuilder.data(article.image)
                    imageRequestBuilder.allowHardware(false)
                    val imageRequest = imageRequestBuilder.build()
                    val contentDescription = me.d_2.J(2131951765, composerImpl)
                    val contentScale = E0.o.a
                    // Same call shape as the image call in the other branch, except 121f here
                    // against 64f there.
                    Z3.u_2.c(imageRequest, contentDescription,
                            androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.b(modifier,
                            1.0f), 121f), contentScale, composerImpl, 1573256, 4024)
                    // The column opened with this modifier stays open through the title and the
                    // inner row, and is ended only by the closing call at the end of this branch.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.b(modifier,
                            1.0f), 0.0f, spacing, 1)
                    val columnPolicy = A.y_2.a(A.k_2.g, h0.b_2.x, composerImpl, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = h0.a_2.c(composerImpl, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composerImpl, columnPolicy)
                    V.d_2.R(setLocals, composerImpl, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        l2.c_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    V.d_2.R(setModifier, composerImpl, columnMaterialized)
                    val fontSize = app.feature.S_2.S(16)
                    val lineHeight = app.feature.S_2.S(22)
                    val fontWeight = U0.s_2.W600
                    val defaultColorScheme = ThemeColors.colorScheme
                    val titleColor = ThemeColors.textColor(composerImpl.consume(S.X_2.a) as S.V_2, composerImpl)
                    S.O1_2.b(article.title, null, titleColor, fontSize, fontWeight, null, 0L, null, null, lineHeight, 0, false, 2, 0,
                            null, null, composerImpl, 199680, 3078, 121810)
                    // The inner row holds MetaRow, the weighted spacer and ActionRow, so the
                    // action row sits on the same line as the meta values.
                    val innerRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val innerRowAlignment = h0.b_2.v
                    val innerRowPolicy = A.t0_2.b(A.k_2.a, innerRowAlignment, composerImpl, 48)
                    val innerRowKeyHash = composerImpl.compoundKeyHash
                    val innerRowLocals = composerImpl.currentCompositionLocalMap
                    val innerRowMaterialized = h0.a_2.c(composerImpl, innerRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composerImpl, innerRowPolicy)
                    V.d_2.R(setLocals, composerImpl, innerRowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowKeyHash) {
                        l2.c_2.p(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash)
                    }
                    V.d_2.R(setModifier, composerImpl, innerRowMaterialized)
                    CardParts.MetaRow(article.metaStart, article.metaEnd, null, 0L, 0L, composerImpl, 0)
                    // Worked numbers: 1.0f is greater than zero, so no exception is thrown. It is
                    // not above Float.MAX_VALUE, so the clamp below passes 1.0f unchanged.
                    if (!(1.0f > 0.0)) {
                        val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weighted spacer pushing the action row to the end
                    A.b_2.b(composerImpl, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    // The replace group gives the remembered click action its own slot. Start and
                    // end must stay paired, and the key differs from the other branch's 392089538.
                    composerImpl.startReplaceGroup(-1560832596)
                    // Uses or rather than || so both changed calls run every time. Each call
                    // consumes a slot, and skipping the second would shift the slots read after
                    // it.
                    val captureChanged = composerImpl.changed(onClick) or composerImpl.changed(state)
                    var clickAction = composerImpl.rememberedValue()
                    // Example: the first composition finds the empty sentinel and stores a new
                    // ItemClickAction. A later pass with the same onClick and state reuses it,
                    // while a new onClick or state replaces it.
                    if (captureChanged || clickAction === empty) {
                        // The third argument is 1 here and 3 in the other branch.
                        clickAction = ItemClickAction(onClick, state, 1)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val onAction = clickAction as Bd.a_2<Any?>
                    composerImpl.endReplaceGroup()
                    CardParts.ActionRow(article.authorName, article.isSubscribed, article.subscriptionButtonState, onAction,
                            composerImpl, 0)
                    // Closes the inner row, the column and the outer row
                    L.j.r(composerImpl, true, true, true)
                }
            }
            else -> {
                // Same skip test and outer-row setup as variant 0. The differences are
                // rowAlignment with flag 54, a 64f image argument, texts styled from the
                // typography local, and the column being closed before the spacer.
                val composerImpl = composer as V.p_2
                val changedFlags = (changed as Number).toInt()
                // Skip when nothing relevant changed and the composer allows skipping
                if ((changedFlags and 0x51) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val spacing = 16f
                    val rowArrangement = A.k_2.g(spacing)
                    val rowAlignment = h0.b_2.v
                    val modifier = h0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                    val rowPolicy = A.t0_2.b(rowArrangement, rowAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = h0.a_2.c(composerImpl, rowModifier)
                    val nodeConstructor = G0.j.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.d_2.R(setMeasurePolicy, composerImpl, rowPolicy)
                    val setLocals = G0.j.e
                    V.d_2.R(setLocals, composerImpl, rowLocals)
                    val setKeyHash = G0.j.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        l2.c_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.d_2.R(setModifier, composerImpl, rowMaterialized)
                    val imageRequestBuilder = i4.h_2(composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context)
                    imageRequestBuilder.data(article.image)
                    imageRequestBuilder.allowHardware(false)
                    val imageRequest = imageRequestBuilder.build()
                    val contentDescription = me.d_2.J(2131951765, composerImpl)
                    val contentScale = E0.o.a
                    Z3.u_2.c(imageRequest, contentDescription,
                            androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.b(modifier,
                            1.0f), 64f), contentScale, composerImpl, 1573256, 4024)
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.b(modifier,
                            1.0f), 0.0f, spacing, 1)
                    val columnPolicy = A.y_2.a(A.k_2.g, h0.b_2.x, composerImpl, 6)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = h0.a_2.c(composerImpl, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    V.d_2.R(setMeasurePolicy, composerImpl, columnPolicy)
                    V.d_2.R(setLocals, composerImpl, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        l2.c_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    V.d_2.R(setModifier, composerImpl, columnMaterialized)
                    // typographyLocal and colorSchemeLocal are kept in locals because each is
                    // consumed twice, once for the title and once for the subtitle.
                    val typographyLocal = S.W1_2.a
                    val titleStyle = ThemeTypography.titleStyle(composerImpl.consume(typographyLocal) as S.V1_2, composerImpl)
                    val defaultColorScheme = ThemeColors.colorScheme
                    val colorSchemeLocal = S.X_2.a
                    val titleColor = ThemeColors.textColor(composerImpl.consume(colorSchemeLocal) as S.V_2, composerImpl)
                    S.O1_2.b(article.title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle,
                            composerImpl, 0, 3072, 57338)
                    // subtitle is built from a resource id and an array holding only
                    // article.authorName.
                    val subtitle = me.d_2.K(2131951823, arrayOf<Any?>(article.authorName), composerImpl)
                    val subtitleStyle = ThemeTypography.bodyStyle(composerImpl.consume(typographyLocal) as S.V1_2, composerImpl)
                    S.O1_2.b(subtitle, null, ThemeColors.textColor(composerImpl.consume(colorSchemeLocal) as S.V_2, composerImpl), 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530)
                    // Ending the column here makes the spacer and the action button below children
                    // of the outer row beside the image and the column. In variant 0 they sit in
                    // the inner row instead.
                    composerImpl.endNode()
                    if (!(1.0f > 0.0)) {
                        val message = L.j.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weighted spacer pushing the action button to the end
                    A.b_2.b(composerImpl, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    composerImpl.startReplaceGroup(392089538)
                    val captureChanged = composerImpl.changed(onClick) or composerImpl.changed(state)
                    var clickAction = composerImpl.rememberedValue()
                    if (captureChanged || clickAction === empty) {
                        clickAction = ItemClickAction(onClick, state, 3)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val onAction = clickAction as Bd.a_2<Any?>
                    composerImpl.endReplaceGroup()
                    androidx.core.widget.d_2.O(article.isSubscribed, onAction, article.subscriptionButtonState, composerImpl, 0)
                    // Ends the outer row. Together with the column's endNode above, this balances
                    // both startReusableNode calls of this branch.
                    composerImpl.endNode()
                }
            }
        }
        // Returned for every variant, including when the group was skipped.
        return unit
    }
}
