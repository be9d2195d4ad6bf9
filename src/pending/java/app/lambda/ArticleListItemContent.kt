/*
 * Renders one item by index from a stored list, with kind choosing among four layouts: episode
 * cards with dividers, ranked chart cards in a pager, episode rows separated by spacers, and
 * section items separated by dividers. Each branch casts the four invoke arguments to scope,
 * index, composer and change flags. It skips when neither scope nor index changed and the composer
 * allows skipping. Otherwise it reads items[index] and emits the item inside a replace group. The
 * untyped fields have a different role and type for each kind, so each branch casts them back.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.runtime.Composer
import app.lambda.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.lambda.BoundCallback
import episode.ui.EpisodeUIModel as ChartItemUiModel
import app.lambda.SharedComposables
import app.lambda.EpisodeAction
import app.lambda.EpisodeCardContent
import app.lambda.EpisodeRowContent
import app.lambda.EpisodeComposables
import app.lambda.EpisodeListState
import app.home.model2.SectionItem as SectionItemUiModel
import app.lambda.ItemAction
import app.lambda.Spacers
import app.lambda.MenuAction
import app.lambda.ScreenModifiers
import androidx.compose.foundation.pager.PagerScope as PageScope
import app.lambda.EpisodePlayState.Playing as Active
import app.podcast.ui2.EpisodeUIModel
import app.lambda.Dividers
import app.lambda.ThemeLocals
import java.io.Serializable

class ArticleListItemContent : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Selects the branch in invoke: the first constructor sets 1, the second 0, and the third
     * takes the value from its caller; any value other than 0, 1 and 2 takes the last branch.
     */
    val kind: Int
    val items: Any?
    val onSelect: Any?
    val onClick: Any?
    val callback: Function<*>
    /**
     * Declared as Serializable so all three constructors can share the field; in the last branch
     * it must be an ArrayList, and only its size is read.
     */
    val extra: Serializable

    /**
     * The extra callback is cast to Serializable here, so a callback that does not implement it
     * throws ClassCastException during construction.
     */
    constructor(items: ArrayList<*>, onClick: Function1<*, *>, onSelect: Function1<*, *>, callback: Function1<*, *>, extra: Function1<*, *>) {
        this.kind = 1
        this.items = items
        this.onClick = onClick
        this.onSelect = onSelect
        this.callback = callback
        this.extra = extra as Serializable
    }

    constructor(items: List<*>, onSelect: Function1<*, *>, onClick: EpisodeAction, callback: MenuAction, extra: EpisodeAction) {
        this.kind = 0
        this.items = items
        this.onSelect = onSelect
        this.onClick = onClick
        this.callback = callback
        this.extra = extra
    }

    constructor(items: List<*>, onSelect: Any?, onClick: Any?, callback: Function<*>, extra: Serializable, kind: Int) {
        this.kind = kind
        this.items = items
        this.onSelect = onSelect
        this.onClick = onClick
        this.callback = callback
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Bits 0x2/0x4 record whether scope is unchanged or changed, and bits 0x10/0x20 do
                // the same for index; each pair is filled in only when the caller left it zero.
                // For example, flags 0x80 with scope and index unchanged gives 0x92, and 0x92
                // masked with 0x93 equals 146, so the group is skipped if the composer is
                // skipping; a changed scope gives 0x94 instead, which forces the body to run.
                val dirty = if ((flags and 6) == 0) flags or (if (!composer.changed(scope)) 2 else 4) else flags
                if (((if ((flags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within items and the element must be an EpisodeUIModel,
                    // or the lookup or the cast throws.
                    val episode = (items as List<*>)[index] as EpisodeUIModel
                    composer.startReplaceGroup(1483556541)
                    // The arguments are in start, top, end, bottom order, so the first card gets
                    // no top padding and every later card gets 12 on top and bottom.
                    val padding = if (index == 0) {
                        PaddingValues(start = 24.dp, end = 24.dp, bottom = 12.dp)
                    } else {
                        PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)
                    }
                    // True only when a status exists and its state is Active; a null status counts
                    // as inactive.
                    val isActive = EpisodeComposables.statusOf(episode)?.state is Active
                    val color = composer.consume(ThemeLocals.localColors).cardColor
                    val placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
                    val animateItemModifier = LazyLayoutAnimateItemElement(placementSpec)
                    val content = rememberComposableLambda(
                        -438468956,
                        true,
                        EpisodeCardContent(episode, padding, onClick as EpisodeAction, callback as MenuAction, extra as EpisodeAction, 1),
                        composer
                    )
                    composer.startReplaceGroup(-506273523)
                    val select = onSelect as Function1<*, *>
                    val invalid = composer.changed(select) or composer.changed(episode)
                    // Rebuilds the click callback only when the select function or the episode
                    // changed, or on first composition while the slot still holds Composer.Empty;
                    // otherwise the stored BoundCallback is reused, so the card receives the same
                    // instance.
                    var onItemClick = composer.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        onItemClick = BoundCallback(7, select, episode)
                        composer.updateRememberedValue(onItemClick)
                    }
                    val onItemClickAction = onItemClick as Function0<*>
                    composer.endReplaceGroup()
                    androidx.appcompat.widget.z_2.k(
                        content,
                        SharedComposables.emptyContent,
                        onItemClickAction,
                        animateItemModifier,
                        isActive,
                        color,
                        null,
                        null,
                        composer,
                        6,
                        384
                    )
                    // Unlike the last two kinds, this kind draws a divider after every card,
                    // including the last.
                    Dividers.divider(0f, 0, 6, 0L, composer, ScreenModifiers.contentPadding(composer, Modifier))
                    composer.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as PageScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if (((if ((flags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In the pager form, items must be an ArrayList of ChartItemUiModel, and the
                    // four stored callbacks are passed on in the order onClick, onSelect,
                    // callback, extra.
                    val item = (items as ArrayList<*>)[index] as ChartItemUiModel
                    composer.startReplaceGroup(-1988158657)
                    // Items are numbered from 1
                    val position = (index + 1).toString()
                    val modifier = androidx.compose.foundation.layout.d_2.q(0f, 332f, 1)
                    com.bumptech.glide.UiHelpers.rankedEpisodeCard(
                        item,
                        position,
                        onClick as Function1<*, *>,
                        onSelect as Function1<*, *>,
                        callback as Function1<*, *>,
                        extra as Function1<*, *>,
                        modifier,
                        composer,
                        12582912
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                val dirty2 = if ((flags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                if ((dirty2 and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val episode = (items as List<*>)[index] as EpisodeUIModel
                    composer.startReplaceGroup(1090019143)
                    val primaryAction = callback as ItemAction
                    val secondaryAction = extra as ItemAction
                    val content = rememberComposableLambda(
                        2031037293,
                        true,
                        EpisodeRowContent(scope, primaryAction, episode, secondaryAction, 1),
                        composer
                    )
                    // The forwarded flags keep the scope bits (0xe), set 0x6040, and shift the
                    // index bits (0x70) three places left into 0x380; for example, dirty2 0x94
                    // gives 0x4 or 0x6040 or 0x80, which is 0x60C4.
                    EpisodeComposables.EpisodeListItem(
                        scope,
                        onSelect as EpisodeListState,
                        index,
                        content,
                        composer,
                        (dirty2 and 0xe) or 0x6040 or (((dirty2 and 0x7e) shl 3) and 0x380)
                    )
                    composer.startReplaceGroup(312304157)
                    // A spacer follows every row except the one whose index equals the last index
                    // of the onClick list; the nested group keeps the slot layout the same whether
                    // or not the spacer is emitted.
                    if (index != (onClick as List<*>).lastIndex) {
                        Spacers.space(composer, androidx.compose.foundation.layout.d_2.d(Modifier, 12f))
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if (((if ((flags and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In the section form, onSelect, onClick and callback must all be ItemAction,
                    // and extra must be an ArrayList whose size decides where the dividers stop.
                    val item = (items as ArrayList<*>)[index] as SectionItemUiModel
                    composer.startReplaceGroup(-1791552345)
                    androidx.appcompat.app.a_2.l(item, onSelect as ItemAction, onClick as ItemAction, callback as ItemAction, composer, 0)
                    composer.startReplaceGroup(-889068781)
                    // With an empty extra list, size - 1 is -1, so no index matches it and a
                    // divider follows every item.
                    if (index != (extra as ArrayList<*>).size - 1) {
                        Dividers.divider(0f, 0, 7, 0L, composer, null)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
