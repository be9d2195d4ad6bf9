/*
 * Adapts a two-argument composable content block to a three-argument shape: a scope or padding
 * value, the composer, and the changed flags. kind selects how the first argument is typed and
 * whether the content is wrapped in a new layout node whose modifier comes from the padding. It
 * also selects which skip test applies and what second argument content receives. Every branch
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope

class LazyItemContentLambda(
    @JvmField val content: d0.a_2,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is only cast, so a wrong type throws ClassCastException; its value is not
                // used otherwise.
                p1 as LazyItemScope
                val composer = p2 as V.p_2
                // Worked values: changed = 16 gives 16 and 0x51 = 16, so the block is skipped
                // while the composer is skipping; changed = 17 gives 17, so content runs.
                val changed = (p3 as Number).toInt()
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
            1 -> {
                // Same as kind 0, except the first argument must be an A.w0_2.
                p1 as A.w0_2
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
            2 -> {
                val paddingValues = p1 as A.o0_2
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                // When the 0xe bits of changed are clear, the composer compares paddingValues and
                // ORs in 4 if they differ or 2 if not. Example: changed = 16 with unchanged
                // padding gives dirty = 18, and 18 and 0x5b = 18, so the block may skip. With
                // changed padding, dirty = 20, which masks to 16, so it recomposes.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only paddingValues.calculateBottomPadding().value reaches this modifier; kind 3 passes the whole
                    // paddingValues instead.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.c,
                            (composer.consume(S.X_2.a) as S.V_2).background.value.toLong(),
                            o0.N.a
                        ),
                        0.0f, 0.0f, 0.0f, paddingValues.calculateBottomPadding().value, 7
                    )
                    // Inlined box: creates or reuses the layout node, then sets measure policy, locals and modifier.
                    val measurePolicy = A.r_2.e(h0.b_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, modifier)
                    val nodeFactory = G0.j.b
                    // The node is opened before createNode or useNode so that the property sets
                    // and content that follow apply to it; endNode below must close it on every
                    // path through this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, measurePolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    // The key hash is written only for a newly inserted node or when it differs
                    // from the remembered value, so an unchanged node avoids the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materialized)
                    // content is emitted inside the node, only after its measure policy, locals
                    // and modifier have been set.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
            3 -> {
                val paddingValues = p1 as A.o0_2
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 applies the full paddingValues as the modifier; the node setup after
                    // it matches kind 2.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.c,
                        paddingValues
                    )
                    // Inlined box: creates or reuses the layout node, then sets measure policy, locals and modifier.
                    val measurePolicy = A.r_2.e(h0.b_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, modifier)
                    val nodeFactory = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, measurePolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setCompositeKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
            else -> {
                p1 as A.o0_2
                val composer = p2 as V.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Default kind: the first argument must be an A.o0_2 and is only cast; content
                    // receives 6 here rather than the 0 passed by the other branches.
                    content.invoke(composer, 6)
                }
            }
        }
        return Unit
    }
}
