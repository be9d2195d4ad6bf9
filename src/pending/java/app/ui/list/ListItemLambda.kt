/*
 * Renders one of three list items, chosen by kind: a series details block, a series card or a
 * podcast card, where both cards take part in a shared transition. The stored fields are reused
 * for every kind, so subject, item, decoration, content, holder and dimension hold different types
 * depending on the constructor, and invoke casts each back. Kind 0 emits an S.V0_2.g element
 * followed by ComposeUiUtils.showSeriesDetails. Kinds 1 and 2 emit a box node clipped to the given
 * shape and tied to shared-transition state for the item id, and inside it place the card with a
 * remembered click handler and a SharedItemLambda over the item list and selection.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.list

import V.W_2
import V.p_2
import androidx.fragment.app.D0
import app.prinolin.HomeActionFunction
import app.contextmenu.SeriesDetails
import app.contextmenu.SeriesItem
import app.podcast.PodcastItem
import app.ui.cards.PodcastCards
import app.ui.clicks.PodcastClickLambda
import app.ui.common.SeriesCards
import app.podcast.ui.ComposeUiUtils
import app.ui.events.EventLambda
import app.ui.modifier.ModifierUtils
import app.ui.podcast.SharedContent
import app.ui.podcast.SharedItemLambda
import app.ui.seriesclicks.SeriesClickLambda
import h0.n_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import t.i0_2
import t.s_2

/**
 * For kind 0, subject is the SeriesDetails, item is onSelect, decoration is the text, content is
 * the style, holder is onMore and dimension is the padding. For kinds 1 and 2, subject is the
 * transition scope, item is the list entry, decoration is the shape, content is the item list,
 * holder is the selection and dimension is the size.
 */
class ListItemLambda private constructor(
    val kind: Int,
    val subject: Any,
    val item: Any,
    val decoration: Any,
    val onClick: Lambda<*>,
    val content: Any,
    val holder: Any,
    val dimension: Float,
) : Function3<Any, p_2, Int, Unit> {

    /**
     * Always creates kind 0, and each argument is stored in the order it is declared.
     */
    constructor(
        details: SeriesDetails,
        onSelect: HomeActionFunction,
        text: String,
        onClick: HomeActionFunction,
        style: M0.j,
        onMore: HomeActionFunction,
        padding: Float,
    ) : this(0, details, onSelect, text, onClick, style, onMore, padding)

    /**
     * The caller supplies kind: 1 needs a SeriesItem and a SeriesClickLambda, while any value
     * other than 0 or 1 needs a PodcastItem and a PodcastClickLambda; passing 0 sends these
     * arguments into the details branch, where the casts fail.
     */
    constructor(
        transitionScope: i0_2,
        item: Any,
        shape: G.e_2,
        size: Float,
        onClick: Lambda<*>,
        items: List<*>,
        selection: W_2<Any?>,
        kind: Int,
    ) : this(kind, transitionScope, item, shape, onClick, items, selection, size)

    override fun invoke(value: Any, composer: p_2, changed: Int) {
        when (this.kind) {
            // Only this kind checks the skip flags; kinds 1 and 2 run their whole body on every
            // invocation.
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = n_2.a
                    S.V0_2.g(
                        0f,
                        6,
                        6,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.a_2.o(modifier, 0f, 16f, 0f, 10f, 5),
                    )
                    // dimension is given twice to a_2.o, on top of a full-width modifier, together
                    // with the fixed values 0f and 20f.
                    val padding = dimension
                    val detailsModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1f),
                        padding,
                        0f,
                        padding,
                        20f,
                        2,
                    )
                    // Every field is cast back to its kind 0 type here, so a kind 0 instance must
                    // have come from the first constructor.
                    val onMore = holder as HomeActionFunction
                    ComposeUiUtils.showSeriesDetails(
                        subject as SeriesDetails,
                        item as HomeActionFunction,
                        decoration as String,
                        onClick as HomeActionFunction,
                        content as M0.j,
                        onMore,
                        detailsModifier,
                        composer,
                        8,
                    )
                }
            }

            1 -> {
                // value must be the s_2 visibility scope and item must be a SeriesItem, or these
                // casts throw.
                val visibilityScope = value as s_2
                val modifier = n_2.a
                val seriesItem = item as SeriesItem
                val id = seriesItem.id
                // Two keys are derived from the same id: the result of D0.n with "-bounds" keys
                // the box's state, and the plain id keys the card's state, so the two shared
                // states stay separate.
                val boundsKey = D0.n(StringBuilder(), id, "-bounds")
                val transitionScope = subject as i0_2
                val boundsState = t.SharedTransitionCalls.c(transitionScope, boundsKey, composer)
                val shape = decoration as G.e_2
                // The box is clipped to shape over a background built from o0.w_2.Transparent and
                // that same shape, layered on the shared-transition modifier.
                val boxModifier = ModifierUtils.clip(
                    androidx.compose.foundation.a_2.b(
                        t.SharedTransitionCalls.d(transitionScope, modifier, boundsState, visibilityScope, t.c0_2(shape)),
                        o0.w_2.Transparent.value.toLong(),
                        shape,
                    ),
                    shape,
                )
                // The node follows a fixed order: startReusableNode, then create or reuse, then
                // measure policy, locals, key hash and modifier, then the card as a child, and
                // finally endNode.
                val measurePolicy = A.r_2.e(h0.b_2.a, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, boxModifier)
                // Emit the box layout node
                val factory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setKeyHash = G0.j.g
                // The key hash is written only on insertion or when the remembered value differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                // The card is sized to dimension and tied to the state keyed by the plain id.
                val cardModifier = t.SharedTransitionCalls.e(
                    transitionScope,
                    androidx.compose.foundation.layout.d_2.k(modifier, dimension),
                    t.SharedTransitionCalls.c(transitionScope, id, composer),
                    visibilityScope,
                    null,
                    124,
                )
                composer.startReplaceGroup(1219399395)
                val seriesClick = onClick as SeriesClickLambda
                val clickChanged = composer.changed(seriesClick)
                var remembered = composer.rememberedValue()
                // EventLambda 3 is rebuilt only when onClick changed or the slot holds the V.l_2.a
                // marker, so the card keeps the same handler across unchanged recompositions.
                if (clickChanged || remembered === V.l_2.a) {
                    remembered = EventLambda(seriesClick, 3)
                    composer.updateRememberedValue(remembered)
                }
                val onCardClick = remembered as Function1<*, *>
                composer.endReplaceGroup()
                val selection = holder as W_2<Any?>
                val items = content as List<*>
                // SharedItemLambda variant 0 receives the item list and the selection holder, and
                // the leading and trailing slots come from SharedContent.
                SeriesCards.showSeriesCard(
                    seriesItem,
                    onCardClick,
                    SharedItemLambda(items, selection, 0),
                    cardModifier,
                    false,
                    SharedContent.seriesLeading,
                    SharedContent.seriesTrailing,
                    composer,
                    1769472,
                    16,
                )
                // Closes the node opened by startReusableNode; the card call must stay above this
                // line to remain inside the box.
                composer.endNode()
            }

            else -> {
                // Same steps as kind 1, but with PodcastItem, PodcastClickLambda, EventLambda
                // variant 4 and SharedItemLambda variant 1, and value must again be an s_2.
                val visibilityScope = value as s_2
                val modifier = n_2.a
                val podcastItem = item as PodcastItem
                val id = podcastItem.id
                val boundsKey = D0.n(StringBuilder(), id, "-bounds")
                val transitionScope = subject as i0_2
                val boundsState = t.SharedTransitionCalls.c(transitionScope, boundsKey, composer)
                val shape = decoration as G.e_2
                val boxModifier = ModifierUtils.clip(
                    androidx.compose.foundation.a_2.b(
                        t.SharedTransitionCalls.d(transitionScope, modifier, boundsState, visibilityScope, t.c0_2(shape)),
                        o0.w_2.Transparent.value.toLong(),
                        shape,
                    ),
                    shape,
                )
                val measurePolicy = A.r_2.e(h0.b_2.a, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = h0.a_2.c(composer, boxModifier)
                // Emit the box layout node
                val factory = G0.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                V.d_2.R(G0.j.f, composer, measurePolicy)
                V.d_2.R(G0.j.e, composer, localMap)
                val setKeyHash = G0.j.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    l2.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                V.d_2.R(G0.j.d, composer, materialized)
                val cardModifier = t.SharedTransitionCalls.e(
                    transitionScope,
                    androidx.compose.foundation.layout.d_2.k(modifier, dimension),
                    t.SharedTransitionCalls.c(transitionScope, id, composer),
                    visibilityScope,
                    null,
                    124,
                )
                composer.startReplaceGroup(-863117519)
                val podcastClick = onClick as PodcastClickLambda
                val clickChanged = composer.changed(podcastClick)
                var remembered = composer.rememberedValue()
                if (clickChanged || remembered === V.l_2.a) {
                    remembered = EventLambda(podcastClick, 4)
                    composer.updateRememberedValue(remembered)
                }
                val onCardClick = remembered as Function1<*, *>
                composer.endReplaceGroup()
                val selection = holder as W_2<Any?>
                val items = content as List<*>
                PodcastCards.showPodcastCard(
                    podcastItem,
                    onCardClick,
                    SharedItemLambda(items, selection, 1),
                    cardModifier,
                    false,
                    SharedContent.podcastLeading,
                    SharedContent.podcastTrailing,
                    composer,
                    1769472,
                    16,
                )
                // Closes the podcast box node after its card is emitted.
                composer.endNode()
            }
        }
    }
}
