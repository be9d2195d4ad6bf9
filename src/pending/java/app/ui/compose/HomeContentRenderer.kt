/*
 * Supplies several small composable bodies from one class: each instance holds a target object and
 * a kind, and invoke casts target to the type that kind expects and emits that body. Most kinds
 * read the composer from param2 and the changed flags from param3, and skip the body when nothing
 * changed. Kind 3 has no skip check, and kind 6 reads a position from param1 and returns a color
 * instead of Unit. A target of the wrong type for its kind fails with ClassCastException at the
 * cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import A.t0_2
import S.O1_2
import S.V1_2
import S.W1_2
import S.X_2
import S.r0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions2.ViewModelActionInvoker
import app.prinolin.HomeActionFunction
import app.contextmenu.LitePrinoLinUiModel
import app.home.model.LiteOblaViaModel
import app.home.screen.HomeViewModel
import app.playlist2.FansUiModel
import app.podcast.ui2.EpisodeUIModel
import app.subscription2.SubscriptionHeader
import theme.AppColors
import theme.AppTypography
import app.ui.header.ColorPalette
import app.ui4.PodcastComposables
import app.ui4.UiUtils
import app.ui5.ScreenComposablesKt
import com.telberia.podcast.modules.home.presentation.HomeFragment

/**
 * target is untyped and interpreted only inside the matching branch; every kind outside 0–7 falls
 * through to the section-header body.
 */
class HomeContentRenderer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    // Each kind renders a different composable body; (changed and 0x51) == 16 means nothing changed, so the body may be skipped.
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                // Example: changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps to
                // the group end; changed = 0x11 gives 0x11 and the body is emitted again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val image = (target as LitePrinoLinUiModel).image
                    // Both painters load the same resource id, so they display the same; the
                    // second argument to Z3.u_2.b is null here, where kind 4 passes a string
                    // resource.
                    val errorPainter = me.l_2.s0(2131231361, composer, 0)
                    val placeholderPainter = me.l_2.s0(2131231361, composer, 0)
                    val contentScale = E0.o.a
                    Z3.u_2.b(
                        image, null,
                        ae.e_2.K(androidx.compose.foundation.layout.d_2.c, G.f_2.b(8f)),
                        placeholderPainter, errorPainter, null, contentScale, composer, 36912, 6, 64480,
                    )
                }
                Unit
            }
            1 -> {
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the user count as decimal text: three users become "3", and an empty
                    // list shows "0".
                    val count = (target as FansUiModel).users.size.toString()
                    androidx.appcompat.widget.z_2.d(count, null, composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    com.bumptech.glide.e_2.f(target as ViewModelActionInvoker, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = param2 as V.p_2
                // No skip check, so a new HomeActionFunction is built and homeViewModel() is
                // called every time this body runs. The name and the descriptor
                // "onAppTourCompleted()V" identify a HomeViewModel method that takes no arguments
                // and returns void.
                ScreenComposablesKt.ButtonRow(
                    HomeActionFunction(
                        0, (target as HomeFragment).homeViewModel(), HomeViewModel::class.java,
                        "onAppTourCompleted", "onAppTourCompleted()V", 0, 11,
                    ),
                    composer, 0,
                )
                Unit
            }
            4 -> {
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val imgUrl = (target as LiteOblaViaModel).imgUrl
                    // Unlike kind 0, this passes a string resource as the second argument.
                    val stringResource = UiUtils.getStringResource(2131951765, composer)
                    val errorPainter = me.l_2.s0(2131231361, composer, 0)
                    val placeholderPainter = me.l_2.s0(2131231361, composer, 0)
                    val contentScale = E0.o.a
                    Z3.u_2.b(
                        imgUrl, stringResource,
                        ae.e_2.K(androidx.compose.foundation.layout.d_2.c, G.f_2.b(8f)),
                        placeholderPainter, errorPainter, null, contentScale, composer, 36864, 6, 64480,
                    )
                }
                Unit
            }
            5 -> {
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a row node by hand: it is created on insertion or reused otherwise,
                    // given its policy, locals, key hash and modifier in order, and closed by the
                    // endNode inside this same else, so it is only opened and closed when the body
                    // is not skipped.
                    val modifier = h0.n_2.a
                    val weight = 1.0f
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val verticalAlignment = h0.b_2.v
                    val rowPolicy = t0_2.b(A.k_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materializedModifier = h0.a_2.c(composer, rowModifier)
                    val nodeFactory = G0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    V.d_2.R(G0.j.f, composer, rowPolicy)
                    V.d_2.R(G0.j.e, composer, locals)
                    val setKeyHash = G0.j.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.d_2.R(G0.j.d, composer, materializedModifier)
                    // weight is the constant 1.0f, so this check passes and the clamp below keeps
                    // 1.0f; the negated comparison would also reject NaN, since NaN > 0.0 is
                    // false.
                    if (!(weight > 0.0)) {
                        val message = L.j.g("invalid weight ", weight, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    A.b_2.b(composer, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                    val icon = PodcastComposables.iconVector(2131231424, composer, 8)
                    // target, cast to HomeActionFunction, goes to this modifier call as its
                    // function argument; of the four padding values only the third, 10f, is
                    // nonzero.
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 10f, 0.0f, 11),
                        false, null, null, target as HomeActionFunction, 7,
                    )
                    val defaultScheme = AppColors.defaultScheme
                    // The tint is recomputed from the value consumed through X_2.a each time the
                    // body runs.
                    r0_2.b(icon, null, clickableModifier, AppColors.iconTint(composer.consume(X_2.a) as S.V_2, composer), composer, 48, 0)
                    composer.endNode()
                }
                Unit
            }
            6 -> {
                // Returns a color instead of Unit, with no skip check; the position comes from
                // param1.
                val position = (param1 as Number).toInt()
                val composer = param2 as V.p_2
                composer.startReplaceGroup(2016352754)
                // target is cast to EpisodeUIModel only when position is 1, because && stops
                // early. Example: position 1, playedSeconds 30, remainingTime 120 gives highlight;
                // both at 60 gives primaryText; position 0 gives primaryText without touching
                // target.
                val color = if (position == 1 && (target as EpisodeUIModel).let { it.playedSeconds != it.remainingTime }) {
                    ColorPalette.highlight
                } else {
                    ColorPalette.primaryText
                }
                composer.endReplaceGroup()
                o0.w_2(color)
            }
            7 -> {
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kind 1, but counts the elements of an ArrayList target directly; any
                    // other list type fails the cast.
                    val count = (target as ArrayList<*>).size.toString()
                    androidx.appcompat.widget.z_2.d(count, null, composer, 0)
                }
                Unit
            }
            else -> {
                // Reached for every kind value not listed above.
                val composer = param2 as V.p_2
                val changed = (param3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = h0.n_2.a
                    // The 4f call before the title and the 40f call after it are emitted in that
                    // order around the title.
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4f))
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
                    val title = (target as SubscriptionHeader).title
                    // The style comes from AppTypography.sectionTitle applied to the value
                    // consumed through W1_2.a, and the text color is fixed to
                    // ColorPalette.primaryText.
                    val style = AppTypography.sectionTitle(composer.consume(W1_2.a) as V1_2, composer)
                    O1_2.b(
                        title, paddedModifier, ColorPalette.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 48, 0, 65528,
                    )
                    A.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 40f))
                }
                Unit
            }
        }
    }
}
