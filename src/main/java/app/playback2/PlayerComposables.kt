/*
 * Draws parts of the player screen: a small rounded handle surface, and a full-size backdrop that
 * shows either a gradient or a blurred cover image depending on the Android version. Shared size
 * and spacing constants sit beside them. A second PlayerBox overload turns raw floats and a long
 * back into Dp and Color values before calling the composable one.
 */
package app.playback2

import app.playback2.GradientBrush
import app.playback2.conditional
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import theme.ColorPalette

/**
 * With the defaults this is a 32 by 4 dp surface in the theme's extra-large shape; the inner Box
 * exists only to give the Surface that size.
 */
@Composable
internal fun PlayerBox(
    modifier: Modifier,
    width: Dp = 32.dp,
    height: Dp = SmallSpacing,
    shape: CornerBasedShape = MaterialTheme.shapes.extraLarge,
    color: Color = ColorPalette.HandleColor,
) = Surface(modifier = modifier, shape = shape, color = color) {
    Box(modifier = Modifier.size(width = width, height = height))
}

@Composable
fun GradientBackgroundImage(
    modifier: Modifier,
    url: String,
    colors: Pair<Int, Int>,
) {
    // This is true only below API level S, and both the background and the image branch depend on
    // this single flag.
    val blurSupport = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    // The pair is reversed, so colors = (a, b) gives [Color(b), Color(a)], with each Int read as
    // packed ARGB.
    val listColors = listOf(Color(colors.second), Color(colors.first))
    val gradientBrush = GradientBrush(listColors, 0)
    // Below Android 12 the gradient is drawn instead of the blurred cover image
    Box(modifier = modifier.fillMaxSize().conditional(blurSupport) { background(gradientBrush) }) {
        // On S and later the cover at url is blurred by 300 dp and stretched to fill the box; the
        // same drawable is shown while it loads and if loading fails.
        if (!blurSupport) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(url).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().blur(300.dp),
                placeholder = painterResource(2131231361),
                error = painterResource(2131231361),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

val ControlSize = 32.dp

val ControlWidth = 96.dp

val Spacing = 16.dp

val SmallSpacing = 4.dp

/** The lowered call shape of [PlayerBox] (width and height in dp, colour as packed ARGB), passing on to it. */
fun PlayerBox(modifier: Modifier, width: Float, height: Float, shape: CornerBasedShape, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
    // Each Float becomes a Dp unchanged, so 32f gives 32.dp, and the Long is read as the raw ULong
    // colour value.
    val body: @Composable () -> Unit = { PlayerBox(modifier, Dp(width), Dp(height), shape, Color(color.toULong())) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
