/*
 * Draws the header item of a lazy details list for an episode, listing or page, with variant
 * choosing the header composable and the type extra is cast to. Each call checks whether it may
 * skip and builds a full-width modifier of itemHeight dp. It then remembers a setter that writes a
 * Boolean into itemType and passes the count, the callbacks, the setter and the modifier to the
 * header.
 */
package app.audio.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.details.model.EpisodeUIModel
import app.details.model.ListingUIModel
import app.episode.EpisodeHeader
import app.listing.ListingHeader
import app.page.PageHeader
import app.page.model.PageUIModel

/**
 * Header item of a details list; [variant] selects the screen it belongs to.
 */
class LazyItemContent(
    val itemHeight: Float,
    val itemCount: Int,
    val onClick: () -> Unit,
    val extra: Any,
    val actionHandler: () -> Unit,
    val onAction: () -> Unit,
    val onItemAction: Function1<*, *>,
    val itemType: MutableState<Boolean>,
    val variant: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Flags 16 skips while the composer is skipping; flags 17 does not, because bit 0 is
        // inside the 81 mask.
        if ((flags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The modifier is built once before the branch and shared by all three headers; an
        // itemHeight of 240 gives a height of 240 dp.
        val heightModifier = Modifier.fillMaxWidth(1f).height(itemHeight.dp)

        when (variant) {
            0 -> {
                // Distinct group keys per variant keep each branch's remembered setter in its own
                // slot.
                composer.startReplaceableGroup(212726296)

                // The setter is stored only when the slot is empty and is never rebuilt, so it
                // keeps writing to the itemType captured at first composition of this group.
                val selectionState = composer.rememberedValue().let {
                    if (it == Composer.Empty) {
                        val updater: (Boolean) -> Unit = { selected -> itemType.value = selected }
                        composer.updateRememberedValue(updater)
                        updater
                    } else it as (Boolean) -> Unit
                }

                composer.endReplaceableGroup()

                // extra must be an EpisodeUIModel here or the cast throws.
                EpisodeHeader(
                    itemCount,
                    onClick,
                    extra as EpisodeUIModel,
                    actionHandler,
                    onAction,
                    selectionState,
                    onItemAction,
                    heightModifier,
                    composer,
                    12779520
                )
            }
            // Listing variant: same steps, with extra cast to ListingUIModel.
            1 -> {
                composer.startReplaceableGroup(366942746)

                val selectionState = composer.rememberedValue().let {
                    if (it == Composer.Empty) {
                        val updater: (Boolean) -> Unit = { selected -> itemType.value = selected }
                        composer.updateRememberedValue(updater)
                        updater
                    } else it as (Boolean) -> Unit
                }

                composer.endReplaceableGroup()

                ListingHeader(
                    itemCount,
                    onClick,
                    extra as ListingUIModel,
                    actionHandler,
                    onAction,
                    selectionState,
                    onItemAction,
                    heightModifier,
                    composer,
                    12779520
                )
            }
            else -> {
                // Any variant besides 0 and 1 draws a PageHeader and needs extra to be a
                // PageUIModel.
                composer.startReplaceableGroup(-185777928)

                val selectionState = composer.rememberedValue().let {
                    if (it == Composer.Empty) {
                        val updater: (Boolean) -> Unit = { selected -> itemType.value = selected }
                        composer.updateRememberedValue(updater)
                        updater
                    } else it as (Boolean) -> Unit
                }

                composer.endReplaceableGroup()

                PageHeader(
                    itemCount,
                    onClick,
                    extra as PageUIModel,
                    actionHandler,
                    onAction,
                    selectionState,
                    onItemAction,
                    heightModifier,
                    composer,
                    12779520
                )
            }
        }
    }
}
