/*
 * Composes one row of a lazy list for a given index, with kind choosing among four row types that
 * share the same skip test and fields. Kinds 0 and 3 draw an episode or content row plus a
 * divider, and ask for the next page once the index passes half of itemList. Kinds 1 and 2 wrap a
 * card or section in animated visibility that hides the currently selected item. The constructors
 * store different types in the same state, content, onSelect and onLoad fields, and each branch
 * casts them back to what its kind expects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.list

import actions.CardClickHandler
import callbacks.EpisodeCallback
import cards.CardItem
import common.VisibilityAnimations
import composable.ComposableLambdas
import content.ContentItem
import episodelist.EpisodeRows
import feed.FeedEpisode
import handlers.SectionClickHandler
import layout.ItemSpacing
import material.Dividers
import pager.LoadNextPage
import paging.NextPageLoader
import androidx.compose.runtime.Composer
import runtime.ValueState
import sections.SectionItem
import theme.DividerStyles
import transition.AnimationScope
import ui.RootModifier
import kotlin.jvm.internal.Lambda

class LazyListContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * 0 for feed episodes, 1 for cards, 2 for sections and any other value for content items; set
     * by the constructor and never changed.
     */
    @JvmField val kind: Int
    /**
     * Indexed by the row index, so it must cover every index the caller passes; itemList alone
     * decides the paging threshold and which row gets no divider.
     */
    @JvmField val items: List<*>
    /**
     * A LoadNextPage for kind 0, a nullable NextPageLoader for kind 3, and a ValueState holding
     * the selected item for kinds 1 and 2.
     */
    @JvmField val state: Any?
    @JvmField val content: Any?
    @JvmField val onSelect: Any?
    @JvmField val spacing: Float
    @JvmField val onLoad: kotlin.jvm.internal.FunctionReferenceImpl?
    @JvmField val itemList: List<*>

    /**
     * Used for kinds 1 and 2, where the caller passes the kind. content holds the AnimationScope,
     * onSelect the ItemSpacing and onLoad the click handler, and each branch casts these back.
     */
    constructor(
        items: List<*>,
        state: ValueState,
        content: AnimationScope,
        onSelect: ItemSpacing,
        spacing: Float,
        onLoad: kotlin.jvm.internal.FunctionReferenceImpl,
        itemList: List<*>,
        kind: Int,
    ) : super(4) {
        this.kind = kind
        this.items = items
        this.state = state
        this.content = content
        this.onSelect = onSelect
        this.spacing = spacing
        this.onLoad = onLoad
        this.itemList = itemList
    }

    /**
     * Fixes kind to 3. content and onLoad must be function references, since both are cast to
     * FunctionReferenceImpl here.
     */
    constructor(
        items: List<*>,
        itemList: List<*>,
        state: NextPageLoader?,
        spacing: Float,
        content: (Any?) -> Any?,
        onSelect: (Any?) -> Any?,
        onLoad: (Any?) -> Any?,
    ) : super(4) {
        this.kind = 3
        this.items = items
        this.itemList = itemList
        this.state = state
        this.spacing = spacing
        this.content = content as kotlin.jvm.internal.FunctionReferenceImpl
        this.onSelect = onSelect
        this.onLoad = onLoad as kotlin.jvm.internal.FunctionReferenceImpl
    }

    /**
     * Fixes kind to 0 with three EpisodeCallback values, which the branch passes to
     * EpisodeRows.episodeRow in the same order.
     */
    constructor(
        items: List<*>,
        itemList: List<*>,
        state: LoadNextPage,
        spacing: Float,
        content: EpisodeCallback,
        onSelect: EpisodeCallback,
        onLoad: EpisodeCallback,
    ) : super(4) {
        this.kind = 0
        this.items = items
        this.itemList = itemList
        this.state = state
        this.spacing = spacing
        this.content = content
        this.onSelect = onSelect
        this.onLoad = onLoad
    }

    /**
     * p1 is only checked through composer.changed, p2 is the row index, p3 the composer and p4 the
     * changed flags; every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Builds dirty flags from changed. With changed = 128 and neither p1 nor index
                // changed, dirty is 128 or 2 or 16 = 146, which matches the 0x93 test and skips.
                // If the index changed it gets 32 instead of 16, giving 162, which masks to 130,
                // so the row composes.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as FeedEpisode
                    // Opens the outer group that the last endReplaceGroup of this branch closes.
                    // With 10 entries in itemList the threshold is 5, so rows 6 to 9 each invoke
                    // the loader every time they compose, not only once.
                    composer.startReplaceGroup(-1168312554)
                    // Ask for more items once the list is past its middle.
                    if (index > itemList.size / 2) {
                        (state as LoadNextPage).invoke()
                    }
                    val modifier = RootModifier
                    // spacing goes only into the row's modifier; the divider below builds its own
                    // modifier from RootModifier with 12f.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0f, 2)
                    EpisodeRows.episodeRow(
                        item,
                        content as EpisodeCallback,
                        onSelect as EpisodeCallback,
                        onLoad as EpisodeCallback,
                        paddedModifier,
                        composer,
                        0,
                        0,
                    )
                    // The inner group is opened whether or not the divider is drawn and must close
                    // before the outer one. With 10 entries in itemList, row 9 is the only one
                    // without a divider.
                    composer.startReplaceGroup(-1284601835)
                    if (index != itemList.lastIndex) {
                        Dividers.horizontalDivider(
                            0f, 0, 6, 0L, composer,
                            DividerStyles.styled(composer, androidx.compose.foundation.layout.a_2.m(modifier, 0f, 12f, 1)),
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }

            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Same dirty and skip rules as kind 0; only the row body differs.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as CardItem
                    composer.startReplaceGroup(1284233640)
                    val id = item.id
                    val selectedState = state as ValueState
                    // Reads the selected card from the shared ValueState during composition.
                    // visible is false only for the card whose id equals the selected one, and
                    // while nothing is selected it is true for any card with a non-null id.
                    val selected = selectedState.value as CardItem?
                    val visible = id != selected?.id
                    val enter = androidx.compose.animation.b_2.c(null, 3).plus(androidx.compose.animation.b_2.e(null, 7))
                    val exit = androidx.compose.animation.b_2.d(null, 3).plus(androidx.compose.animation.b_2.f(null, 7))
                    val clickHandler = onLoad as CardClickHandler
                    val itemSpacing = onSelect as ItemSpacing
                    val scope = content as AnimationScope
                    // The inner content is built with kind 1 and the same captured scope, spacing,
                    // handler, itemList and selection state, so changing any of these fields
                    // changes what the animated card receives.
                    VisibilityAnimations.animatedVisibility(
                        visible, null, enter, exit, null,
                        ComposableLambdas.composableLambda(
                            362553180,
                            AnimatedItemContent(scope, item, itemSpacing, spacing, clickHandler, itemList, selectedState, 1),
                            composer,
                        ),
                        composer, 200064, 18,
                    )
                    composer.endReplaceGroup()
                }
            }

            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same flow as kind 1, with SectionItem and SectionClickHandler, and kind 2
                    // passed to AnimatedItemContent.
                    val item = items[index] as SectionItem
                    composer.startReplaceGroup(2054000754)
                    val id = item.id
                    val selectedState = state as ValueState
                    val selected = selectedState.value as SectionItem?
                    val visible = id != selected?.id
                    val enter = androidx.compose.animation.b_2.c(null, 3).plus(androidx.compose.animation.b_2.e(null, 7))
                    val exit = androidx.compose.animation.b_2.d(null, 3).plus(androidx.compose.animation.b_2.f(null, 7))
                    val clickHandler = onLoad as SectionClickHandler
                    val itemSpacing = onSelect as ItemSpacing
                    val scope = content as AnimationScope
                    VisibilityAnimations.animatedVisibility(
                        visible, null, enter, exit, null,
                        ComposableLambdas.composableLambda(
                            -423326897,
                            AnimatedItemContent(scope, item, itemSpacing, spacing, clickHandler, itemList, selectedState, 2),
                            composer,
                        ),
                        composer, 200064, 18,
                    )
                    composer.endReplaceGroup()
                }
            }

            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.changed(p1)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index] as ContentItem
                    composer.startReplaceGroup(-360474260)
                    // Ask for more items once the list is past its middle.
                    if (index > itemList.size / 2) {
                        // Here the loader may be null, in which case nothing is requested even
                        // past the midpoint.
                        val loader = state as NextPageLoader?
                        loader?.invoke()
                    }
                    val modifier = RootModifier
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0f, 2)
                    // Receives the three function values in the order content, onSelect, onLoad,
                    // the same order in which the constructor stored them.
                    com.bumptech.glide.d_2.f(
                        item,
                        content as (Any?) -> Any?,
                        onSelect as (Any?) -> Any?,
                        onLoad as (Any?) -> Any?,
                        paddedModifier,
                        composer,
                        0,
                        0,
                    )
                    composer.startReplaceGroup(1096762111)
                    if (index != itemList.lastIndex) {
                        Dividers.horizontalDivider(
                            0f, 0, 6, 0L, composer,
                            DividerStyles.styled(composer, androidx.compose.foundation.layout.a_2.m(modifier, 0f, 12f, 1)),
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the outer group opened at the start of this branch; both ends must
                    // run on every path that is not skipped.
                    composer.endReplaceGroup()
                }
            }
        }
        // Returns Unit for every kind, whether or not the row was skipped.
        return Unit
    }
}
