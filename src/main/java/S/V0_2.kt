/*
 * Collects positional wrappers around material3 components and theme reads. Each wrapper takes
 * packed colour Longs, plain dp Floats, untyped slot lambdas and usually a default bit mask. It
 * swaps in the library default for every set bit, every null modifier and many arguments of the
 * wrong type, then calls the component inside a composable lambda run with the caller's composer.
 * Card elevation is built in two steps: o stores the request as a CardElevationSpec, and e turns
 * it into a CardElevation during composition. Button calls from d and j share one private
 * implementation.
 */
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** R8-merged material3 facade: only the members identified so far. */
object V0_2 {
    /** HorizontalDivider(modifier, thickness, color); R8 moved modifier last. Default bits: 1 thickness, 2 color. */
    @JvmStatic
    fun g(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        // Bit 0 (default and 1), or a null modifier, gives a plain Modifier. A thickness of 1f
        // with bit 1 clear becomes 1.dp; with bit 1 set, DividerDefaults.Thickness is used.
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (default and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Int overload: the thickness count is widened to Float and handed to the Float version, so 2
     * becomes 2.dp.
     */
    @JvmStatic
    fun g(thickness: Int, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
        g(thickness.toFloat(), changed, default, color, composer, modifier)

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun q(composer: Composer): ColorScheme {
        // MaterialTheme.colorScheme reads a composition local, which is why the caller's composer
        // has to be passed in.
        val body: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ColorScheme).invoke(composer, 0)
    }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun s(composer: Composer): Typography {
        // As in q, the typography is read from the composition local under the given composer.
        val body: @Composable () -> Typography = { MaterialTheme.typography }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Typography).invoke(composer, 0)
    }

    /**
     * Infix and binds tighter than !=, so this is (default and (1 shl i)) != 0.
     */
    private fun bit(default: Int, i: Int) = default and (1 shl i) != 0
    /**
     * A set bit i or a null argument gives the empty Modifier; otherwise the argument is used as
     * passed.
     */
    private fun mod(modifier: Modifier?, default: Int, i: Int): Modifier = if (bit(default, i) || modifier == null) Modifier else modifier

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); R8 dropped interactionSource. */
    @JvmStatic
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default, contentPadding)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); contentPadding and interactionSource dropped. */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default, null)

    /**
     * Shared by d and j, with contentPadding moved last. j passes null, which falls back to
     * ButtonDefaults.ContentPadding because null is not a PaddingValues.
     */
    private fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int, contentPadding: Any?,
    ) {
        // shape, colors, elevation and contentPadding are type-checked and fall back to their
        // defaults when their bit is set or their value has another type. border is only cast, and
        // content must be a RowScope composable lambda.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = mod(modifier, default, 1),
                enabled = if (bit(default, 2)) true else enabled,
                shape = if (bit(default, 3) || shape !is Shape) ButtonDefaults.shape else shape,
                colors = if (bit(default, 4) || colors !is ButtonColors) ButtonDefaults.buttonColors() else colors,
                elevation = if (bit(default, 5) || elevation !is ButtonElevation) ButtonDefaults.buttonElevation() else elevation,
                border = if (bit(default, 6)) null else border as BorderStroke?,
                contentPadding = if (bit(default, 7) || contentPadding !is PaddingValues) ButtonDefaults.ContentPadding else contentPadding,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** TextButton(onClick, modifier, enabled, content); R8 dropped interactionSource, the other three are always default. */
    @JvmStatic
    fun l(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // Only modifier (bit 1) and enabled (bit 2) are resolved here, and enabled defaults to
        // true.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = mod(modifier, default, 1),
                enabled = if (bit(default, 2)) true else enabled,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** IconButton(onClick, modifier, enabled, colors, content); interactionSource dropped. Default bits 1 modifier, 2 enabled, 3 colors. */
    @JvmStatic
    fun h(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        // colors falls back to iconButtonColors() when bit 3 is set or the value is not an
        // IconButtonColors, so a null colours argument also falls back. content is a plain
        // composable lambda with no scope.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = mod(modifier, default, 1),
                enabled = if (bit(default, 2)) true else enabled,
                colors = if (bit(default, 3) || colors !is IconButtonColors) IconButtonDefaults.iconButtonColors() else colors,
                content = content as @Composable () -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Card(modifier, shape, colors, elevation, content); border dropped. Default bits 0 modifier, 1 shape. */
    @JvmStatic
    fun e(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        // Beyond the two listed bits, bit 2 selects the default colours and bit 3 the default
        // elevation. A shape or colors argument of another type also falls back, and content must
        // be a ColumnScope composable lambda.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Card(
                modifier = mod(modifier, default, 0),
                shape = if (bit(default, 1) || shape !is Shape) CardDefaults.shape else shape,
                colors = if (bit(default, 2) || colors !is CardColors) CardDefaults.cardColors() else colors,
                elevation = when {
                    bit(default, 3) -> CardDefaults.cardElevation()
                    elevation is CardElevation -> elevation
                    // A spec from o gives cardElevation(defaultElevation.dp) only when its own bit
                    // 0 is clear. For example, o(4f, 0) gives 4.dp, while o(4f, 1) or an argument
                    // of any other type gives the default elevation.
                    elevation is CardElevationSpec && !bit(elevation.default, 0) ->
                        CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation.dp)
                    else -> CardDefaults.cardElevation()
                },
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); bit i = param i default. */
    @JvmStatic
    fun n(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int): CardColors {
        // The theme's cardColors() are read first to supply the container default. A defaulted
        // content colour is what contentColorFor gives for the resolved container, so default = 2
        // with a passed container colour derives the content colour from that container.
        val body: @Composable () -> CardColors = {
            val d = CardDefaults.cardColors()
            CardDefaults.cardColors(
                containerColor = if (bit(default, 0)) d.containerColor else Color(containerColor.toULong()),
                contentColor = if (bit(default, 1)) contentColorFor(if (bit(default, 0)) d.containerColor else Color(containerColor.toULong())) else Color(contentColor.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> CardColors).invoke(composer, 0)
    }

    /**
     * CardDefaults.cardElevation(defaultElevation, ...): R8 dropped the composer, so the value is kept as a spec and
     * built by [e] inside composition.
     */
    @JvmStatic
    fun o(defaultElevation: Float, default: Int): CardElevationSpec = CardElevationSpec(defaultElevation, default)

    /**
     * Holds the requested elevation as a plain dp Float plus o's default mask. e reads both, and a
     * set bit 0 in the mask means the library elevation is used.
     */
    class CardElevationSpec(val defaultElevation: Float, val default: Int)

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); R8 dropped icon and shape.
     * 0 colors and a 0 elevation mean the defaults.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: Any?, composer: Composer, changed: Int,
    ) {
        // Colours use 0 rather than a bit mask to mean default, so a colour whose packed value is
        // 0 is always replaced by the AlertDialogDefaults one. A tonalElevation of 0f gives the
        // default elevation, a null modifier gives Modifier, and a properties argument that is not
        // DialogProperties gives DialogProperties().
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            fun c(v: Long, d: Color) = if (v == 0L) d else Color(v.toULong())
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = confirmButton as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton as (@Composable () -> Unit)?,
                title = title as (@Composable () -> Unit)?,
                text = text as (@Composable () -> Unit)?,
                containerColor = c(containerColor, AlertDialogDefaults.containerColor),
                iconContentColor = c(iconContentColor, AlertDialogDefaults.iconContentColor),
                titleContentColor = c(titleContentColor, AlertDialogDefaults.titleContentColor),
                textContentColor = c(textContentColor, AlertDialogDefaults.textContentColor),
                tonalElevation = if (tonalElevation == 0f) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
                properties = properties as? DialogProperties ?: DialogProperties(),
            )
        }
        // Runs with the caller's composer, so the dialog's composables join the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
