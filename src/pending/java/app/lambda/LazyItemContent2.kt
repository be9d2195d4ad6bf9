/*
 * Draws one row of a lazy episode list from the item scope, row index, composer and change flags.
 * Both variants first check whether the scope or index changed, and may skip the row. Otherwise
 * they read items[index], draw a card for it, and add a divider below unless models marks the row
 * as last. Variant 0 treats items as episode.ui models with one card type. Any other variant
 * treats them as podcast episode models and picks the card from each item's type.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambda

import app.coroutine.context.OblaViaComponents
import app.feature.DividerPaddings
import app.podcast.ui2.EpisodeUIModel as PodcastEpisodeUIModel
import theme.AppColors
import app.ui4.UiUtils
import episode.ui.EpisodeDetailMapper
import episode.ui.EpisodeUIModel
import kotlin.jvm.internal.Lambda
import material.ColorPalette
import androidx.compose.material3.ColorScheme
import material.ColumnSpacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Extends Lambda with arity 4 to match the four invoke parameters. The row index must lie within
 * items, or the list lookup throws.
 */
class LazyItemContent2(
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val onItemAction: (Any?) -> Unit,
    val onItemLongClick: (Any?) -> Unit,
    val models: List<*>,
    val variant: Int
) : Lambda<Unit>(4), (androidx.compose.foundation.lazy.a_2, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (this.variant) {
            0 -> {
                var dirty = changed
                // Bits 6 describe the scope. When the caller left them clear, the composer is
                // asked and 4 (changed) or 2 (unchanged) is added. Bits 0x30 work the same way for
                // index, using 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.changed(lazyItemScope)) 2 else 4)
                }
                // Example: changed is 0x80 and nothing changed, so dirty becomes 0x82 and then
                // 0x92. Masked with 0x93 that gives 146, so the row may skip. Had changed been
                // 0x81, the low bit would survive the mask, giving 147, and the row would always
                // be drawn.
                val withIndex =
                    if ((changed and 0x30) == 0) dirty or (if (!composer.changed(index)) 16 else 32) else dirty
                // Skip when scope and index are unchanged and the composer allows skipping
                if ((withIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For variant 0, items must hold episode.ui EpisodeUIModel values; any other
                    // element type fails this cast.
                    val episode = this.items[index] as EpisodeUIModel
                    composer.startReplaceableGroup(-1363423572)
                    UiUtils.EpisodeCardItem(
                        episode,
                        this.onItemClick,
                        this.onItemAction,
                        this.onItemLongClick,
                        null,
                        composer,
                        0,
                        16
                    )
                    // The last index comes from models, not items. With five models, row 4 gets no
                    // divider; with models empty, lastIndex is -1, so every row gets one.
                    composer.startReplaceableGroup(648762540)
                    // Hide divider after last item
                    if (index != models.lastIndex) {
                        val dividerModifier = DividerPaddings.ignoreDividerParentPadding(
                            composer,
                            androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 12, 1)
                        )
                        val palette = AppColors.palette
                        ColumnSpacer.DividerLine(
                            0.0f,
                            0,
                            2,
                            AppColors.dividerColor(composer.consume(ColorScheme.LocalCurrent) as ColorPalette, composer),
                            composer,
                            dividerModifier
                        )
                    }
                    // Closes the divider group first and then the group opened before
                    // EpisodeCardItem; dropping either call would leave the composer's groups
                    // unbalanced.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.changed(lazyItemScope)) 2 else 4)
                }
                val withIndex =
                    if ((changed and 0x30) == 0) dirty or (if (!composer.changed(index)) 16 else 32) else dirty
                // Skip when scope and index are unchanged and the composer allows skipping
                if ((withIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here items must hold app.podcast.ui2 episode models, which are imported
                    // under another name to avoid clashing with the episode.ui type.
                    val selectedEpisode = this.items[index] as PodcastEpisodeUIModel
                    composer.startReplaceableGroup(758879295)
                    // Each item type opens its own group with a distinct key, so the composer can
                    // tell which card a row held across recompositions. Ordinals 0 and 2 make the
                    // same call.
                    when (selectedEpisode.itemType.ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(758914417)
                            com.bumptech.glide.d_2.f(
                                selectedEpisode,
                                this.onItemClick,
                                this.onItemAction,
                                this.onItemLongClick,
                                null,
                                composer,
                                0,
                                16
                            )
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceableGroup(759257184)
                            // Only ordinal 1 converts the item to a detail model first.
                            // PlaybackItemCard also takes one trailing flags argument fewer than
                            // the other card calls.
                            val detailModel = EpisodeDetailMapper.toDetailModel(selectedEpisode)
                            OblaViaComponents.PlaybackItemCard(
                                detailModel,
                                this.onItemClick,
                                this.onItemAction,
                                this.onItemLongClick,
                                null,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceableGroup(759619729)
                            com.bumptech.glide.d_2.f(
                                selectedEpisode,
                                this.onItemClick,
                                this.onItemAction,
                                this.onItemLongClick,
                                null,
                                composer,
                                0,
                                16
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // An item type with an ordinal above 2 stops drawing the row by
                            // throwing the value built by androidx.fragment.app.D0.e.
                            throw androidx.fragment.app.D0.e(-1222446324, composer, false)
                        }
                    }
                    composer.startReplaceableGroup(-1222411602)
                    // Hide divider after last item
                    if (index != models.lastIndex) {
                        val dividerModifier = DividerPaddings.ignoreDividerParentPadding(
                            composer,
                            androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 12, 1)
                        )
                        val palette = AppColors.palette
                        ColumnSpacer.DividerLine(
                            0.0f,
                            0,
                            2,
                            AppColors.dividerColor(composer.consume(ColorScheme.LocalCurrent) as ColorPalette, composer),
                            composer,
                            dividerModifier
                        )
                    }
                    // Closes the divider group and then the outer group opened before the
                    // item-type switch.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
