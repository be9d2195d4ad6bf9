/*
 * Draws one row of a lazy list or grid from a scope, an index, a Composer and Compose's changed
 * flags, skipping the row when both arguments are reported unchanged. Otherwise it reads
 * items[index] and draws an episode row (mode 0), a playlist row (mode 1) or, for any other mode,
 * a row that can also request more data and draws a divider. Both secondary constructors fill the
 * same fields, so in mode 2 onPrimarySelect holds the full list and onActionClick the load-more
 * function.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.feature.DividerPaddings
import app.episode.EpisodeUIModel
import app.material.ColorScheme2
import app.material.ColumnSpacer
import app.home.model.PlaylistUIModel
import app.playlistitem.PlaylistItem
import app.home.model.LiteOblaViaModel
import app.podcastrow.NullableLazyRow4
import theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * Row content for lazy lists and grids; [modeKey] selects which kind of row is drawn.
 */
@Suppress("UNCHECKED_CAST")
class ItemRowContent private constructor(
    private val modeKey: Int,
    private val items: List<Any?>,
    private val itemEnabled: Boolean,
    private val onPrimarySelect: Any?,
    private val onLongClick: Function1<Any?, Unit>,
    private val onSourceQuery: Function1<Any?, Unit>,
    private val onActionClick: Function<Unit>,
) : Lambda<Unit>(4), Function4<Any, Int, Composer, Int, Unit> {

    /**
     * Every callback here is a one-argument function, so modes 0 and 1 can cast onPrimarySelect
     * and onActionClick back to Function1.
     */
    constructor(
        list: ArrayList<Any?>,
        enabled: Boolean,
        onPrimarySelect: Function1<Any?, Unit>,
        onLongClick: Function1<Any?, Unit>,
        onSourceQuery: Function1<Any?, Unit>,
        onActionClick: Function1<Any?, Unit>,
        modeKey: Int,
    ) : this(modeKey, list, enabled, onPrimarySelect, onLongClick, onSourceQuery, onActionClick)

    /**
     * Fixes the mode at 2. allItems goes to onPrimarySelect, onClick to onLongClick, onLongClick
     * to onSourceQuery and onLoadMore to onActionClick.
     */
    constructor(
        list: List<Any?>,
        allItems: List<Any?>,
        onLoadMore: Function0<Unit>,
        enabled: Boolean,
        onClick: Function1<Any?, Unit>,
        onLongClick: Function1<Any?, Unit>,
    ) : this(2, list, enabled, allItems, onClick, onLongClick, onLoadMore)

    override fun invoke(
        scope: Any,
        index: Int,
        composer: Composer,
        changedInt: Int,
    ) {
        // Each argument has its own bit field. When a field is 0 (unknown), it is filled from
        // composer.changed: 4 if the value changed, 2 if not for scope, and 32 or 16 for index.
        var changed = changedInt
        if ((changedInt and 6) == 0) {
            changed = changedInt or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changedInt and 0x30) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping requires the masked value 146: scope reads 2, index reads 16, bit 128 is set
        // and bit 1 is clear. For example, an incoming 0 with both arguments unchanged gives 18,
        // which does not skip.
        if ((changed and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (modeKey) {
            0 -> {
                // The label is 1-based, so index 0 is shown as "1".
                val episode = items[index] as EpisodeUIModel
                composer.startReplaceableGroup(-891726864)
                com.bumptech.glide.e_2.j(
                    episode,
                    (index + 1).toString(),
                    itemEnabled,
                    onPrimarySelect as Function1<Any?, Unit>,
                    onLongClick,
                    onSourceQuery,
                    onActionClick as Function1<Any?, Unit>,
                    androidx.compose.foundation.layout.d_2.q(0f, 300, 1),
                    composer,
                    12582912,
                )
                // Each branch closes the group it opened, so start and end calls stay paired on
                // every path.
                composer.endReplaceableGroup()
            }

            1 -> {
                val m = items[index] as PlaylistUIModel
                composer.startReplaceableGroup(213859756)
                PlaylistItem(
                    m,
                    (index + 1).toString(),
                    itemEnabled,
                    onPrimarySelect as Function1<Any?, Unit>,
                    onLongClick,
                    onSourceQuery,
                    onActionClick as Function1<Any?, Unit>,
                    androidx.compose.foundation.layout.d_2.q(0f, 300, 1),
                    composer,
                    12582912,
                )
                composer.endReplaceableGroup()
            }

            else -> {
                val record = items[index] as LiteOblaViaModel
                composer.startReplaceableGroup(-1943871962)
                // The threshold uses the full list, not items. With 10 entries, 10 / 2 is 5, so
                // indexes 6 to 9 call load-more on every composition of those rows.
                val allItems = onPrimarySelect as List<*>
                // Past the middle of the loaded items, ask for more.
                if ((index > allItems.size / 2)) {
                    (onActionClick as Function0<Unit>).invoke()
                }
                NullableLazyRow4(
                    null,
                    record,
                    itemEnabled,
                    onLongClick,
                    onSourceQuery,
                    composer,
                    0,
                )
                composer.startReplaceableGroup(214400463)
                // The last entry of the full list gets no divider below it.
                if (index != allItems.lastIndex) {
                    val dividerModifier = DividerPaddings.padded(
                        composer,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0f, 12, 1),
                    )
                    ColumnSpacer(
                        0f,
                        0,
                        2,
                        AppColors.dividerColor(composer.consume(ColorScheme2.LocalColorScheme), composer),
                        composer,
                        dividerModifier,
                    )
                }
                // This closes the inner divider group first and then the outer row group, matching
                // the order in which they were opened.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
