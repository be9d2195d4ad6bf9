/*
 * Renders dialog content into a composer. Unless recomposition can be skipped, it sets up the
 * hosting window and remembers an offset block keyed on offset. It then builds a modifier chain
 * from that block and emits one container node with its policy, locals, key hash and modifier.
 * Inside that node it places content built for the current variant. startReusableNode and endNode
 * bracket every node setter call, so they must stay in that order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.profile.callbacks

import V.W_2
import app.feature.M_2
import android.view.Gravity
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.F_2
import androidx.lifecycle.c0_2
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment
import com.telberia.podcast.modules.timeline.user.presentation.fragment.UserTimelineProfileFragment

/**
 * Dialog content shared by two screens: variant 0 serves [UserTimelineProfileFragment],
 * any other variant serves [TimelineFeedsFragment].
 */
@Suppress("MagicNumber")
class UserProfileDialogContent(
    val offset: Float,
    val owner: c0_2,
    val fragment: F_2,
    val primaryState: W_2<Any?>,
    val secondaryState: W_2<Any?>,
    val variant: Int,
) : (V.p_2, Int) -> Unit {
    override operator fun invoke(
        composer: V.p_2,
        changed: Int,
    ) {
        // When changed masked with 0xb equals 2 and the composer reports skipping, the whole body
        // is skipped and nothing is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val view = composer.consume(LocalView) as View
            // Both casts on the view's parent throw ClassCastException if the view is hosted by a
            // parent of another type.
            val parent = view.parent as f1.p_2
            // Anchor the dialog window to the bottom with its animation and a light dim.
            val window = (parent as f1.n_2).t
            window.setGravity(Gravity.BOTTOM)
            window.attributes.windowAnimations = 2132017395
            window.setDimAmount(0.3f)
            val alignment = h0.b_2.s
            val baseModifier = h0.n_2.a
            composer.startReplaceGroup(2062874029)
            val offsetChanged = composer.changed(offset)
            val remembered = composer.rememberedValue()
            // OffsetLambda is rebuilt only when offset changed or the slot still holds V.l_2.a.
            // Otherwise the remembered instance is reused, so recompositions with the same offset
            // share one block.
            val offsetBlock = if (offsetChanged || remembered == V.l_2.a) {
                // The second argument is 0 for variant 0 and 8 for any other variant.
                val created = OffsetLambda(offset, if (variant == 0) 0 else 8)
                composer.updateRememberedValue(created)
                created
            } else {
                remembered
            }
            composer.endReplaceGroup()
            val offsetModifier = M_2.b(
                baseModifier,
                true,
                offsetBlock as Function1<*, *>,
            )
            val clippedModifier = ae.e_2.K(
                offsetModifier,
                G.f_2.c(
                    16f,
                    16f,
                    0.0f,
                    0.0f,
                    12,
                ),
            )
            val measurePolicy = A.r_2.e(
                alignment,
                false,
            )
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = h0.a_2.c(composer, clippedModifier)
            val nodeFactory = G0.j.b
            // Emit the container node with its measure policy, locals and modifier.
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            V.d_2.R(
                G0.j.f,
                composer,
                measurePolicy,
            )
            V.d_2.R(
                G0.j.e,
                composer,
                compositionLocalMap,
            )
            val setCompositeKeyHash = G0.j.g
            // The key hash is written on insertion or when the remembered value differs from it,
            // so an unchanged hash is not set again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                l2.c_2.p(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            V.d_2.R(
                G0.j.d,
                composer,
                materializedModifier,
            )
            // The fragment cast follows the variant, so a mismatched fragment type throws
            // ClassCastException. The inner lambda receives variant 0 or 5 accordingly.
            val content = if (variant == 0) {
                DialogContentLambda(
                    parent,
                    owner,
                    fragment as UserTimelineProfileFragment,
                    primaryState,
                    secondaryState,
                    0,
                )
            } else {
                DialogContentLambda(
                    parent,
                    owner,
                    fragment as TimelineFeedsFragment,
                    primaryState,
                    secondaryState,
                    5,
                )
            }
            ae.e_2.v(
                null,
                d0.b_2.c(
                    151137699,
                    content,
                    composer,
                ),
                composer,
                48,
            )
            // This closes the node opened by startReusableNode; both calls must stay paired inside
            // the non-skipping branch.
            composer.endNode()
        }
    }
}
