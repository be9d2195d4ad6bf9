/*
 * Renders one of three fixed placeholder composables, picked by the integer kind stored in each
 * instance. Kinds 0 and 1 pass the same EmptyState to b_2.j with 40f. Any other kind emits a
 * layout node whose measure policy comes from A.t0_2.b and whose modifier is full width, and
 * inside it makes an S.T0_2.b call sized 32f, given the long value of the secondary color consumed
 * for S.X_2.a. The companion holds one shared instance per kind, and callers reuse those.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.list

import V.p_2
import app.ui.compose4.EmptyState
import h0.n_2
import kotlin.jvm.functions.Function3

/**
 * Holds no state except kind, so one instance per kind can be shared, and invoke never reads its
 * value argument.
 */
class PlaceholderItemLambda(
    val kind: Int,
) : Function3<Any, p_2, Int, Unit> {

    override fun invoke(value: Any, composer: p_2, changed: Int) {
        when (this.kind) {
            0 -> {
                // When the Compose changed flags masked by 0x51 equal 16 and the composer is
                // skipping, nothing is emitted and the whole group is skipped.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.j(
                        EmptyState(2131231412, 2131952219, 2131952622),
                        40f,
                        null,
                        composer,
                        48,
                        4,
                    )
                }
            }

            // Produces exactly the same output as kind 0; only the companion instance differs.
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.j(
                        EmptyState(2131231412, 2131952219, 2131952622),
                        40f,
                        null,
                        composer,
                        48,
                        4,
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Everything from startReusableNode to endNode must stay balanced, because the
                    // S.T0_2.b content emitted between them becomes the node's child.
                    val arrangement = A.k_2.e
                    val modifier = n_2.a
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
                    val measurePolicy = A.t0_2.b(arrangement, h0.b_2.u, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = h0.a_2.c(composer, rowModifier)
                    // Emit the row layout node
                    val factory = G0.j.b
                    composer.startReusableNode()
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, measurePolicy)
                    V.d_2.R(G0.j.e, composer, localMap)
                    val setKeyHash = G0.j.g
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged recomposition skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materialized)
                    S.T0_2.b(
                        0f,
                        0,
                        6,
                        28,
                        (composer.consume(S.X_2.a) as S.V_2).secondary.value.toLong(),
                        0L,
                        composer,
                        androidx.compose.foundation.layout.d_2.k(modifier, 32f),
                    )
                    composer.endNode()
                }
            }
        }
    }

    companion object {
        @JvmField
        val emptyPrimary = PlaceholderItemLambda(0)

        @JvmField
        val emptySecondary = PlaceholderItemLambda(1)

        @JvmField
        val loading = PlaceholderItemLambda(2)
    }
}
