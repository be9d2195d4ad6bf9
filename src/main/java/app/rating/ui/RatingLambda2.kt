/*
 * Builds the clickable parts of the rating flow as function objects, where a selector picks one of
 * four behaviors and all share the onClick given at construction. Selectors 0 and 1 emit a button
 * whose background comes from a dark-or-light check and whose content is an icon slot. Selector 2
 * returns a Modifier that wraps the incoming one with a remembered interaction source and a
 * remembered click action. Any other selector draws a clickable vector icon. Every call needs a
 * Composer as arg1 and a Number as arg2.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.rating.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.colors.ColorPalette
import app.lambda.DelegatingAction
import theme.AppColors

class RatingLambda2(
    @JvmField val selector: Int,
    @JvmField val onClick: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        arg2 as Number
        when (selector) {
            0 -> {
                arg0 as AnimatedVisibilityScope
                // receiver of the inlined darkerBG color
                composer.consume(S.X_2.a)
                // The group with its fixed key wraps only the background choice and is ended
                // before the colors are built.
                composer.startReplaceableGroup(-686444216)
                // darkerBgDark is used when the check returns true, and darkerBgLight otherwise.
                val background = if (androidx.appcompat.app.b_2.I(composer)) ColorPalette.darkerBgDark else ColorPalette.darkerBgLight
                composer.endReplaceableGroup()
                val colors = S.M_2.a(background, 0L, 0L, 0L, composer, 14)
                val modifier = androidx.compose.foundation.layout.d_2.c(ae.e_2.K(Modifier, G.f_2.b(32)), 0.6f)
                val content = UiIcons.firstIconContent
                // Branches 0 and 1 differ only in which UiIcons content they pass here.
                S.V0_2.d(onClick, modifier, false, null, colors, null, null, null, content, composer, 0x30000000, 0x1EC)
                return Unit
            }
            1 -> {
                arg0 as AnimatedVisibilityScope
                // receiver of the inlined darkerBG color
                composer.consume(S.X_2.a)
                composer.startReplaceableGroup(-686444216)
                val background = if (androidx.appcompat.app.b_2.I(composer)) ColorPalette.darkerBgDark else ColorPalette.darkerBgLight
                composer.endReplaceableGroup()
                val colors = S.M_2.a(background, 0L, 0L, 0L, composer, 14)
                val modifier = androidx.compose.foundation.layout.d_2.c(ae.e_2.K(Modifier, G.f_2.b(32)), 0.6f)
                val content = UiIcons.secondIconContent
                S.V0_2.d(onClick, modifier, false, null, colors, null, null, null, content, composer, 0x30000000, 0x1EC)
                return Unit
            }
            2 -> {
                val source = arg0 as Modifier
                // Three groups are opened and closed in nesting order, and the outer one is closed
                // last, just before the return. This keeps the remembered slots at stable
                // positions between passes.
                composer.startReplaceableGroup(-1364401123)
                composer.startReplaceableGroup(1829615577)
                val remembered = composer.rememberedValue()
                // On first composition the slot holds Composer.Empty and a new interaction source
                // is obtained. After that the stored one is used.
                val interactionSource = (if (remembered === Composer.Empty) l2.c_2.n(composer) else remembered) as MutableInteractionSource
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1829616875)
                val changed = composer.changed(onClick)
                var action = composer.rememberedValue()
                // The action is rebuilt and stored only when onClick has changed or nothing is
                // stored yet, so recompositions with the same onClick keep the same
                // DelegatingAction.
                if (changed || action === Composer.Empty) {
                    action = DelegatingAction(6, onClick)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = action as () -> Unit
                composer.endReplaceableGroup()
                val modifier = androidx.compose.foundation.a_2.e(source, interactionSource, null, false, null, clickAction, 28)
                composer.endReplaceableGroup()
                // Unlike the other branches, this one returns the built Modifier instead of Unit.
                return modifier
            }
            else -> {
                arg0 as AnimatedVisibilityScope
                val painter = me.l_2.s0(0x7F080231, composer, 8)
                val tint = AppColors.iconTint
                com.bumptech.glide.ClickableVectorIcon(painter, null, 32, null, null, onClick, tint, composer, 0x180180, 0x1A)
                return Unit
            }
        }
    }
}
