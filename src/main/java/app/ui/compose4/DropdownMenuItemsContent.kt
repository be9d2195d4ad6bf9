/*
 * Draws a single layout node holding up to two tappable icon badges, built inline against the
 * Compose runtime node API. The first badge, wired to onNotificationClick, appears only when
 * showNotification and showSubscription are both true and is followed by an S.V0_2.g call. The
 * second badge, wired to onSubscriptionClick and using iconResId and labelResId, is drawn on every
 * pass that is not skipped. Each click callback is wrapped in a DelegatingAction that is
 * remembered across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose4

import app.lambda.DelegatingAction
import app.theme.AppColors
import app.ui.compose2.PodcastScreens

class DropdownMenuItemsContent(
    @JvmField val showNotification: Boolean,
    @JvmField val showSubscription: Boolean,
    @JvmField val onNotificationClick: () -> Unit,
    @JvmField val onSubscriptionClick: () -> Unit,
    @JvmField val iconResId: Int,
    @JvmField val labelResId: Int
) : (A.B_2, V.p_2, Int) -> Unit {

    override fun invoke(scope: A.B_2, composer: V.p_2, changed: Int) {
        // Skips when bit 4 is set and bits 0 and 6 are clear. For example, changed 16 masks to 16
        // and can skip, while 17 masks to 17 and redraws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment = h0.b_2.y
            val modifier = h0.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0f, 2)
            val measurePolicy = A.y_2.a(A.k_2.f, alignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = h0.a_2.c(composer, paddedModifier)
            val factory = G0.j.b
            // Creates or reuses the layout node, then applies its policy, locals and modifier
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, measurePolicy)
            V.d_2.R(G0.j.e, composer, localMap)
            val setCompositeKeyHash = G0.j.g
            // The hash step runs on first insertion or when the remembered value differs from the
            // current compound key hash, so an unchanged node does not repeat it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(G0.j.d, composer, materializedModifier)
            // The outer replace group wraps the conditional badge so the group structure stays
            // consistent whether or not it is emitted. Its start and end calls must stay paired.
            composer.startReplaceGroup(1977419822)
            val empty = V.l_2.a
            if (showNotification && showSubscription) {
                composer.startReplaceGroup(1977424158)
                // The wrapper is rebuilt only when onNotificationClick changed or the remembered
                // value equals V.l_2.a. Otherwise the same DelegatingAction instance is reused.
                val clickChanged = composer.changed(onNotificationClick)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction == empty) {
                    clickAction = DelegatingAction(15, onNotificationClick)
                    composer.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = clickAction as () -> Unit
                composer.endReplaceGroup()
                val finalModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7)

                // This badge takes its content description and icon from fixed resource ids,
                // unlike the second badge, which uses the stored ids.
                val contentDesc = me.d_2.J(2131951706, composer)
                PodcastScreens.IconBadge(2131231571, 0, AppColors.menuIconTint, composer, finalModifier, contentDesc)
                S.V0_2.g(0f, 0, 7, 0L, composer, null)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1977436126)

            // Uses the same remember pattern as the first badge, keyed on onSubscriptionClick,
            // with DelegatingAction code 16 instead of 15.
            val clickChanged2 = composer.changed(onSubscriptionClick)
            var clickAction2 = composer.rememberedValue()
            if (clickChanged2 || clickAction2 == empty) {
                clickAction2 = DelegatingAction(16, onSubscriptionClick)
                composer.updateRememberedValue(clickAction2)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick2 = clickAction2 as () -> Unit
            composer.endReplaceGroup()
            val finalModifier2 = androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick2, 7)

            val contentDesc2 = me.d_2.J(labelResId, composer)
            // The tint is the onBackground colour of the S.V_2 value consumed from S.X_2.a.
            // Reading it through consume ties this content to changes in that local.
            val tint = (composer.consume(S.X_2.a) as S.V_2).onBackground.value.toLong()
            PodcastScreens.IconBadge(iconResId, 0, tint, composer, finalModifier2, contentDesc2)
            // Closes the node opened by startReusableNode, and must follow both badges.
            composer.endNode()
        }
    }
}
