package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Surface
import theme.primaryText

/**
 * The app's shared Compose/lazy helpers reached as `ComposeUiHelpers.x(...)` (the original holder
 * class is gone from the tree). Each member passes on to the library call it stands for.
 *
 * R8 merged it with the base of the screens' UI states (EmptyState2, ContentState, ErrorMessageState),
 * which mappers build from the action states ([ScreenComposables]).
 */
abstract class ComposeUiHelpers : ScreenComposables() {
  companion object {

    /**
     * Collects [flow] while the lifecycle is at least STARTED (`collectAsStateWithLifecycle`), into a
     * state that starts at the flow's current value when it is a [StateFlow].
     */
    @JvmStatic
    @Composable
    fun <T> rememberLifecycleState(flow: Flow<T>): MutableState<T> {
        @Suppress("UNCHECKED_CAST")
        val state = remember(flow) { mutableStateOf((flow as? StateFlow<T>)?.value as T) }
        val owner = LocalLifecycleOwner.current
        LaunchedEffect(flow, owner) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state.value = it }
            }
        }
        return state
    }

    /** [rememberLifecycleState] from lowered code. */
    @JvmStatic
    fun <T> rememberLifecycleState(flow: Flow<T>, composer: Composer): MutableState<T> {
        val body: @Composable () -> MutableState<T> = { rememberLifecycleState(flow) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> MutableState<T>)(composer, 0)
    }

    /** `lazy(mode, initializer)`; [mode] is a [LazyThreadSafetyMode] or an enum of the same names. */
    @JvmStatic
    fun <T> createLazy(mode: Any?, initializer: () -> T): Lazy<T> = lazy(modeOf(mode), initializer)

    /** Same as [createLazy]. */
    @JvmStatic
    fun <T> createLazyByMode(mode: Any?, initializer: () -> T): Lazy<T> = lazy(modeOf(mode), initializer)

    /** `lazy(initializer)` (synchronized). */
    @JvmStatic
    fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** `Modifier.clip(shape)`. */
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** `Modifier.clip(shape)` (the shape resolves its corners for the layout direction). */
    @JvmStatic
    fun mirrorForLayoutDirection(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    private fun modeOf(mode: Any?): LazyThreadSafetyMode = when (mode) {
        is LazyThreadSafetyMode -> mode
        is Enum<*> -> LazyThreadSafetyMode.entries.firstOrNull { it.name == mode.name } ?: LazyThreadSafetyMode.SYNCHRONIZED
        else -> LazyThreadSafetyMode.SYNCHRONIZED
    }
    /** A centred circular progress indicator filling [modifier] (lowered). */
    @JvmStatic
    fun LoadingIndicatorBox(modifier: Modifier, composer: Composer, changed: Int) = lowered(composer) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** A vertical gap of [height] dp (lowered, with the default mask). */
    @JvmStatic
    fun VerticalGap(modifier: Modifier, height: Float, composer: Composer, changed: Int, default: Int) = lowered(composer) {
        Spacer(modifier.height(height.dp))
    }

    /** VerticalGap with a content slot: [content] (a composable lambda) laid out in a Box with [modifier] (lowered). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun VerticalGap(modifier: Modifier, content: Any?, composer: Composer, changed: Int) = lowered(composer) {
        Box(modifier) { (content as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0) }
    }

    /** A horizontal divider [thickness] dp thick (lowered, with the default mask). */
    @JvmStatic
    fun SectionDivider(modifier: Modifier, thickness: Float, composer: Composer, changed: Int, default: Int) = lowered(composer) {
        HorizontalDivider(modifier, thickness = thickness.dp)
    }

    /** The divider under a page header, [strokeWidth] dp thick (lowered). */
    @JvmStatic
    fun PageHeaderDivider(modifier: Modifier, strokeWidth: Float, composer: Composer, changed: Int) = lowered(composer) {
        HorizontalDivider(modifier, thickness = strokeWidth.dp)
    }

    /**
     * A settings row: optional start icon, [title] (in [style]) with an optional description
     * ([descriptionResId] string or [subtitle]) and a switch showing [checked]; a tap calls [onToggle]
     * (a `() -> Unit`, or a `(Boolean) -> Unit` given the new value). Callers pass [flag] as false
     * (TitledToggleLambda passes it on); the row does not read it.
     */
    @JvmStatic
    @JvmName("SettingsSwitchRowContent")
    @Composable
    fun SettingsSwitchRow(
        title: String,
        onToggle: Any?,
        checked: Boolean,
        modifier: Modifier,
        flag: Boolean,
        style: TextStyle?,
        startIconResId: Int?,
        descriptionResId: Int?,
        subtitle: String?,
        elevation: Float,
    ) {
        val toggle: (Boolean) -> Unit = { value ->
            @Suppress("UNCHECKED_CAST")
            when (onToggle) {
                is Function0<*> -> onToggle()
                is Function1<*, *> -> (onToggle as (Boolean) -> Any?)(value)
            }
        }
        Row(modifier.padding(vertical = elevation.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (startIconResId != null && startIconResId != 0) {
                Icon(painterResource(startIconResId), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Column(Modifier.weight(1f)) {
                if (style != null) Text(title, style = style) else Text(title)
                val description = subtitle
                    ?: if (descriptionResId != null && descriptionResId != 0) stringResource(descriptionResId) else null
                if (description != null) Text(description)
            }
            Switch(checked = checked, onCheckedChange = toggle)
        }
    }

    /** [SettingsSwitchRow] from lowered code (changed and default masks). */
    @JvmStatic
    fun SettingsSwitchRow(
        title: String,
        onToggle: Any?,
        checked: Boolean,
        modifier: Modifier,
        flag: Boolean,
        style: TextStyle?,
        startIconResId: Int?,
        descriptionResId: Int?,
        subtitle: String?,
        elevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = lowered(composer) {
        SettingsSwitchRow(title, onToggle, checked, modifier, flag, style, startIconResId, descriptionResId, subtitle, elevation)
    }

    private fun lowered(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The app's screen frame: a material Scaffold with [topBar] on top and [content] below it, inset by
     * the scaffold's padding, on the page background (primary_background) in the page text pair (theme.primaryText).
     * Both slots are lowered composable lambdas (`(Composer, Int) -> Any?`).
     */
    @JvmStatic
    @Composable
    fun OptionalHeader(modifier: Modifier?, topBar: Any?, content: Any?) {
        Scaffold(modifier ?: Modifier, topBar = { slot(topBar) }, containerColor = androidx.compose.ui.res.colorResource(com.telberia.podcast.R.color.primary_background), contentColor = androidx.compose.material3.MaterialTheme.colorScheme.primaryText) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) { slot(content) }
        }
    }

    /** [OptionalHeader] from lowered code (changed and default masks). */
    @JvmStatic
    fun OptionalHeader(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer) { OptionalHeader(modifier, topBar, content) }

    /** Same as [OptionalHeader] (lowered). */
    @JvmStatic
    fun optionalHeader(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer) { OptionalHeader(modifier, topBar, content) }

    /** Same as [OptionalHeader] (lowered). */
    @JvmStatic
    fun Scaffold(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer) { OptionalHeader(modifier, topBar, content) }

    /** Same as [OptionalHeader] (lowered). */
    @JvmStatic
    fun ScreenScaffold(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer) { OptionalHeader(modifier, topBar, content) }

    /** Same as [OptionalHeader] (lowered). */
    @JvmStatic
    fun filterItems(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer) { OptionalHeader(modifier, topBar, content) }

    /** Same as [OptionalHeader] (lowered, no default mask). */
    @JvmStatic
    fun LoadingShimmer(modifier: Modifier?, topBar: Any?, content: Any?, composer: Composer, changed: Int) =
        lowered(composer) { OptionalHeader(modifier, topBar, content) }

    /** Runs a lowered composable lambda slot in the current composition. */
    @Composable
    private fun slot(block: Any?) {
        @Suppress("UNCHECKED_CAST")
        (block as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
    }

    /** A material Surface around [content] (a lowered composable lambda) (lowered). */
    @JvmStatic
    fun ThemedSurface(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) = lowered(composer) {
        Surface(modifier ?: Modifier) { slot(content) }
    }

    /** Hosts [content] (a lowered composable lambda) in a box; [flag] is passed as false by callers (lowered). */
    @JvmStatic
    fun hostContent(changed: Int, composer: Composer, content: Any?, flag: Boolean) = lowered(composer) {
        Box { slot(content) }
    }
}
}
