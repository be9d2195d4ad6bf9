package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow

/**
 * Status of a screen's main content: loading (app.state.StatusLoading), shown (StatusIdle) or failed with a
 * message (StatusError). The companion holds the lowered helpers the screens call with their composer.
 */
abstract class ScreenStatus {
    companion object {
        /** Lowered `flow.collectAsState()`: the current value of a view model's state flow, as Compose state. */
        @JvmStatic
        fun collectState(flow: StateFlow<*>, composer: Composer): State<Any?> {
            val body: @Composable () -> State<Any?> = { flow.collectAsState() }
            @Suppress("UNCHECKED_CAST")
            return (body as (Composer, Int) -> State<Any?>)(composer, 0)
        }

        /** The same as [collectState]. */
        @JvmStatic
        fun collect(flow: StateFlow<*>, composer: Composer): State<Any?> = collectState(flow, composer)

        /**
         * The screen frame (lowered): [topBar] above [content] in a material Scaffold, as
         * app.ui.compose3.ComposeUiHelpers.OptionalHeader draws it. Both slots are lowered composable lambdas.
         */
        @JvmStatic
        fun screenScaffold(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
            app.ui.compose3.ComposeUiHelpers.OptionalHeader(modifier, topBar, content, composer, changed, default)

        /** [screenScaffold] without a defaults mask (lowered). */
        @JvmStatic
        fun scaffold(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int) =
            app.ui.compose3.ComposeUiHelpers.OptionalHeader(modifier, topBar, content, composer, changed, 0)

        /**
         * A details screen's frame (lowered): [content] (a lowered composable lambda) fills the screen; with [imeAware]
         * it is also lifted above the keyboard.
         */
        @JvmStatic
        fun modalLayout(changed: Int, composer: Composer, content: Any?, imeAware: Boolean) {
            val body: @Composable () -> Unit = {
                val modifier = if (imeAware) Modifier.fillMaxSize().imePadding() else Modifier.fillMaxSize()
                Box(modifier) { slot(content) }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * AnimatedVisibility (lowered): [content] (a lowered `AnimatedVisibilityScope.() -> Unit`) enters with [enter]
         * while [visible] and leaves with [exit].
         */
        @JvmStatic
        fun animatedVisibility(
            visible: Boolean,
            modifier: Modifier?,
            enter: EnterTransition,
            exit: ExitTransition,
            label: String?,
            content: Any?,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val body: @Composable () -> Unit = {
                AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
                    @Suppress("UNCHECKED_CAST")
                    (content as (AnimatedVisibilityScope, Composer, Int) -> Any?)(this, currentComposer, 0)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        /** Modifier.clip(shape). */
        @JvmStatic
        fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

        /**
         * An empty slot of the modifier's size (lowered), e.g. the title space of a bar row between its back button
         * and its actions; [alpha] is the lowered default 0.
         */
        @JvmStatic
        fun placeholder(modifier: Modifier, alpha: Float, composer: Composer, changed: Int, default: Int) {
            val body: @Composable () -> Unit = { Box(modifier) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }

        @Composable
        private fun slot(content: Any?) {
            @Suppress("UNCHECKED_CAST")
            (content as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0)
        }
    }
}
