/*
 * Draws one of four pieces of details content chosen by variant: an episode sections block, a card
 * with image, name, optional badge and optional subtitle, a listing sections block, or a box
 * wrapping content supplied in state with an optional premium icon. The card and box branches emit
 * layout nodes by hand. Each node is started, created on first insertion or reused afterwards, and
 * given its measure policy, composition locals, key hash and modifier; it is then filled with
 * children and closed by endNode in matching order. The content flag gates the badge and the
 * premium icon and is passed on to both sections blocks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.audio.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.card.CardModel
import app.details.handler.EpisodeSectionState
import app.details.model.EpisodeUIModel
import app.details.model.ListingUIModel
import app.details.section.ListingSectionState
import app.page.DetailsSection
import app.ui.icons.BadgeIcons
import app.ui.icons.PremiumIcons

/**
 * Card, section and premium-badge content; [variant] selects which one is drawn.
 */
class ArticleCardContent(
    val variant: Int,
    val state: Any,
    val onClick: Any,
    val content: Boolean
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        // The mask 81 covers only bits 0, 4 and 6, so the skip needs bit 4 set and the other two
        // clear. Flags 16 skips when the composer is skipping; flags 17 does not.
        if ((flags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (variant) {
            0 -> {
                val modifier = Modifier.padding(horizontal = 16.dp)
                // state and onClick must hold an EpisodeUIModel and an EpisodeSectionState here,
                // otherwise the casts throw.
                val model = state as EpisodeUIModel
                val sectionState = onClick as EpisodeSectionState
                DetailsSection(model.sections, content, sectionState, modifier, false, composer, 3072, 16)
            }
            1 -> {
                // One spacing value feeds the outer horizontal padding and the top padding above
                // both the name and the subtitle, so changing it moves all three.
                val spacing = 8f
                val columnModifier = Modifier.padding(horizontal = spacing.dp, vertical = 16.dp)
                val columnPolicy = A.y_2.a(A.k_2.c, h0.b_2.y, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)

                // Starts the outer node, which stays open through the image, the name row and the
                // subtitle until the last endNode of this branch.
                composer.startReusableNode()
                // A new node is created only while inserting, on first composition; on
                // recomposition the existing node is reused and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered one, so an unchanged hash is not applied again.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)

                val card = state as CardModel
                val imageUrl = card.imageUrl
                val name = card.name
                // The error and placeholder images come from the same call with identical
                // arguments, built from the card name and the 68 that also sizes the image.
                val errorImage = androidx.appcompat.widget.z_2.P(name, 68f, 0, composer, 4)
                val placeholderImage = androidx.appcompat.widget.z_2.P(name, 68f, 0, composer, 4)
                val contentScale = E0.o.a
                Z3.u_2.b(
                    imageUrl, null, ae.e_2.K(Modifier.size(68.dp), G.f_2.a), placeholderImage, errorImage,
                    null, contentScale, composer, 36912, 6, 64480
                )

                // Opens an inner node within the outer one for the name and the badge; the first
                // endNode below closes it, before the subtitle.
                val rowPolicy = A.t0_2.b(A.k_2.a, h0.b_2.v, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materialize(Modifier)

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedRow, ComposeUiNode.SetModifier)

                val fontSize = 14.sp
                val lineHeight = 18.sp
                val fontWeight = U0.s_2.W600
                // The name colour is read from a composition local and its secondary entry,
                // whereas the subtitle below passes 0L in that position.
                val nameColor = (composer.consume(S.X_2.a) as S.V_2).secondary.value.toLong()
                val nameModifier = Modifier.padding(top = spacing.dp)
                S.O1_2.b(
                    card.name, nameModifier, nameColor, fontSize, fontWeight, null, 0L, null, null, lineHeight,
                    0, false, 1, 0, null, null, composer, 199728, 3078, 121808
                )

                // The group around the badge keeps slot positions stable whether or not the badge
                // is drawn.
                composer.startReplaceableGroup(-1082441748)
                // The badge needs both card.showBadge and content to be true, and onClick must
                // then be a BadgeIcons or the cast throws; a 3 dp spacer precedes the 10 dp icon.
                if (card.showBadge && content) {
                    A.b_2.b(composer, Modifier.width(3.dp))
                    // the badge icon set is expected in onClick
                    (onClick as BadgeIcons).javaClass
                    val badgePainter = me.l_2.s0(2131231431, composer, 0)
                    val badgeTint = o0.w_2.Unspecified.value.toLong()
                    S.r0_2.a(badgePainter, null, Modifier.size(10.dp), badgeTint, composer, 3512, 0)
                }
                composer.endReplaceableGroup()
                // Closes the inner node, so the subtitle that follows becomes a child of the outer
                // node.
                composer.endNode()

                composer.startReplaceableGroup(1317403325)
                val subtitle = card.subtitle
                // When card.subtitle is null, nothing is emitted inside this group.
                if (subtitle != null) {
                    val subtitleSize = 13.sp
                    val subtitleLineHeight = 18.sp
                    val subtitleWeight = U0.s_2.W400
                    val subtitleModifier = Modifier.padding(top = spacing.dp)
                    S.O1_2.b(
                        subtitle, subtitleModifier, 0L, subtitleSize, subtitleWeight, null, 0L, null, null,
                        subtitleLineHeight, 0, false, 1, 0, null, null, composer, 199728, 3078, 121812
                    )
                }
                composer.endReplaceableGroup()
                // Closes the outer node started before the image.
                composer.endNode()
            }
            2 -> {
                val modifier = Modifier.padding(horizontal = 16.dp)
                // Same as variant 0, with a ListingUIModel and a ListingSectionState.
                val model = state as ListingUIModel
                val sectionState = onClick as ListingSectionState
                DetailsSection(model.sections, content, sectionState, modifier, false, composer, 3072, 16)
            }
            else -> {
                // One alignment value is used both for the box measure policy and for placing the
                // premium icon.
                val alignment = h0.b_2.a
                val boxPolicy = A.r_2.e(alignment, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val materializedBox = composer.materialize(Modifier)

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedBox, ComposeUiNode.SetModifier)

                // state here must be a d0.a_2; it is invoked inside this node as its first child,
                // before the optional icon.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                (state as d0.a_2).invoke(composer, 0)

                composer.startReplaceableGroup(992775881)
                // The premium icon appears only when content is true, and onClick must then be a
                // PremiumIcons or the cast throws.
                if (content) {
                    // the premium icon set is expected in onClick
                    (onClick as PremiumIcons).javaClass
                    // The icon is 12 dp square with 2 dp of top padding and is aligned through
                    // boxScope using the same alignment.
                    ae.e_2.n(
                        me.l_2.s0(2131231384, composer, 0),
                        "premium icon",
                        boxScope.a(Modifier.padding(top = 2.dp).size(12.dp), alignment),
                        null,
                        null,
                        0f,
                        composer,
                        56,
                        120
                    )
                }

                composer.endReplaceableGroup()
                // Closes the box node, balancing the startReusableNode above.
                composer.endNode()
            }
        }
    }
}
