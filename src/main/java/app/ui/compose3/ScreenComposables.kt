package app.ui.compose3

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment

/**
 * The app's shared screen helpers that callers reach as `ScreenComposables.x(...)` (the original
 * holder class is gone from the tree). Each member passes on to the library call it stands for.
 *
 * R8 merged it with the base of the screens' action states: UI states type their action fields as
 * `ScreenComposables?`, and the h7 states (EmptyState, ContentSettings, EmptyState2, ContentState,
 * ErrorMessageState) extend it.
 */
abstract class ScreenComposables {
  companion object {

    /** Coroutine state machines: rethrows when [result] is a failed `Result` (kotlin.ResultKt.throwOnFailure). */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** Same as [throwIfFailure]. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** Hilt's view model factory for an activity-scoped owner, wrapping the owner's default factory. */
    @JvmStatic
    fun createHiltViewModelFactory(activity: Activity, delegateFactory: Any?): ViewModelProvider.Factory =
        HiltViewModelFactory.createInternal(activity, delegateFactory as ViewModelProvider.Factory)

    /** `Modifier.scale(scaleX, scaleY)`. */
    @JvmStatic
    fun withScale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    /** The screen height in dp (current configuration). */
    @JvmStatic
    fun rememberScreenHeightDp(composer: Composer): Int {
        val body: @Composable () -> Int = { LocalConfiguration.current.screenHeightDp }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Int)(composer, 0)
    }

    /** System back handling while [enabled]. */
    @JvmStatic
    @Composable
    fun HandleBackPress(enabled: Boolean, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }

    /** A warning sign centred in [modifier] (lowered). */
    @JvmStatic
    fun WarningHint(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier, contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The app's screen frame, see [ComposeUiHelpers.OptionalHeader] (lowered). */
    @JvmStatic
    fun OptionalHeader(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        ComposeUiHelpers.OptionalHeader(modifier, topBar, content, composer, changed, default)
}
}
