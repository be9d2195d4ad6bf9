/*
 * Draws the appbar title of an episode, listing or page details screen as a Compose content lambda
 * over a BoxScope, with variant choosing the title composable and the type state is cast to. Each
 * call first works out whether it may skip. It then builds the title text, a full-width modifier
 * aligned in the box and a remembered lambda wrapping callback. Finally it passes these,
 * isVisibleState and leadingIconId to the title composable.
 */
package app.audio.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.details.model.EpisodeUIModel
import app.details.model.ListingUIModel
import app.episode.EpisodeAppbarTitle
import app.listing.ListingAppbarTitle
import app.page.PageAppbarTitle
import app.page.model.PageUIModel

/**
 * Appbar title content of a details screen; [variant] selects the screen it belongs to.
 */
class AppbarScaffoldContent2(
    val state: Any,
    val callback: () -> Unit,
    val isVisibleState: Long,
    val leadingIconId: Long,
    val onClick: MutableState<Boolean>,
    val variant: Int
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, flags: Int) {
        var mask = flags
        // When the caller leaves the scope's bits unset, they are filled from composer.changed: 4
        // if the scope differs from last time, 2 if it is the same.
        if ((flags and 14) == 0) {
            mask = mask or if (composer.changed(scope)) 4 else 2
        }

        // The mask 91 covers bits 0, 1, 3, 4 and 6, and the call skips only when these equal 18
        // and the composer allows skipping. For example, flags 16 with an unchanged scope gives
        // mask 18 and skips, while flags 0 gives mask 2 and recomposes.
        if ((mask and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (variant) {
            0 -> {
                // The title shows only while onClick holds true and is otherwise empty; state must
                // be an EpisodeUIModel here or the cast throws.
                val title = if (onClick.value) (state as EpisodeUIModel).title else ""
                val modifier = h0.a_2.d(with(scope) { Modifier.fillMaxWidth(1f).align(h0.b_2.b) }, 0.5f)

                // Each branch uses its own group key, so remembered slots from one variant are not
                // read back as another's.
                composer.startReplaceableGroup(1426358574)
                val subtitle = callback
                val action = composer.changed(subtitle)
                var movement = composer.rememberedValue()
                // The wrapper lambda is rebuilt only when callback changed or nothing is stored
                // yet, so the title keeps receiving the same instance across recompositions while
                // callback is unchanged.
                if (action || movement == Composer.Empty) {
                    movement = { subtitle() }
                    composer.updateRememberedValue(movement)
                }

                val invoke = movement as () -> Unit
                composer.endReplaceableGroup()

                EpisodeAppbarTitle(title, invoke, isVisibleState, modifier, leadingIconId, composer, 0)
            }
            1 -> {
                // Same steps as variant 0, with state cast to ListingUIModel.
                val title = if (onClick.value) (state as ListingUIModel).title else ""
                val modifier = h0.a_2.d(with(scope) { Modifier.fillMaxWidth(1f).align(h0.b_2.b) }, 0.5f)

                composer.startReplaceableGroup(-389836849)
                val subtitle = callback
                val action = composer.changed(subtitle)
                var movement = composer.rememberedValue()
                if (action || movement == Composer.Empty) {
                    movement = { subtitle() }
                    composer.updateRememberedValue(movement)
                }

                val invoke = movement as () -> Unit
                composer.endReplaceableGroup()

                ListingAppbarTitle(title, invoke, isVisibleState, modifier, leadingIconId, composer, 0)
            }
            else -> {
                // Any variant other than 0 and 1, negatives included, treats state as a
                // PageUIModel.
                val title = if (onClick.value) (state as PageUIModel).title else ""
                val modifier = h0.a_2.d(with(scope) { Modifier.fillMaxWidth(1f).align(h0.b_2.b) }, 0.5f)

                composer.startReplaceableGroup(-1983745426)
                val subtitle = callback
                val action = composer.changed(subtitle)
                var movement = composer.rememberedValue()
                if (action || movement == Composer.Empty) {
                    movement = { subtitle() }
                    composer.updateRememberedValue(movement)
                }

                val invoke = movement as () -> Unit
                composer.endReplaceableGroup()

                PageAppbarTitle(title, invoke, isVisibleState, modifier, leadingIconId, composer, 0)
            }
        }
    }
}
