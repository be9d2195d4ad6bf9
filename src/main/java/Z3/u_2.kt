/*
 * Passes calls on to coil-compose's image composables and its image-loader local. Each entry
 * builds a composable lambda that fills in library defaults for null arguments, such as Modifier,
 * ContentScale.Fit and DefaultTransform. It then runs that lambda with the caller's Composer and
 * flags 0. e and f return a value by writing it into a local from inside the lambda, because the
 * lambda itself returns Unit.
 */
package Z3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.ImageLoaderProvidableCompositionLocal
import coil.compose.rememberAsyncImagePainter

/**
 * coil-compose AsyncImageKt / SingletonAsyncImageKt / AsyncImagePainterKt, as R8 left them (parameters the app never
 * sets removed):
 * b = AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, contentScale) (singleton loader),
 * c = AsyncImage(model, contentDescription, modifier, contentScale) (singleton loader),
 * e = ImageLoaderProvidableCompositionLocal.current, f = rememberAsyncImagePainter(model, imageLoader, transform,
 * onState, contentScale).
 */
object u_2 {
    /**
     * Bit 5 of default makes fallback reuse error. Example: default = 32 sets that bit, so
     * fallback becomes error whatever painter was passed for it.
     */
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
        fallback: Painter?, contentScale: ContentScale?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                placeholder = placeholder,
                error = error,
                fallback = if (default and (1 shl 5) != 0) error else fallback,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
        // A composable lambda with no parameters is invoked as a function of a Composer and a
        // changed int, which this cast relies on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Like b, but placeholder, error and fallback are left to the library's own defaults.
     */
    @JvmStatic
    fun c(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer,
        changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** LocalImageLoader.current */
    @JvmStatic
    fun e(local: ImageLoaderProvidableCompositionLocal, composer: Composer): ImageLoader {
        // Holds the loader read inside the lambda; it stays null only if the lambda never runs.
        var loader: ImageLoader? = null
        // current gives the loader from the nearest enclosing provider, or the local's default
        // when there is none.
        val body: @Composable () -> Unit = { loader = local.current }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The lambda has already run synchronously above, so loader is set by this point.
        return loader!!
    }

    /**
     * A null transform falls back to DefaultTransform and a null contentScale to ContentScale.Fit;
     * onState may stay null.
     */
    @JvmStatic
    fun f(
        model: Any?, imageLoader: ImageLoader, transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?,
        onState: ((AsyncImagePainter.State) -> Unit)?, contentScale: ContentScale?, composer: Composer,
    ): AsyncImagePainter {
        var painter: AsyncImagePainter? = null
        // The painter is remembered at this call's position in the composition.
        val body: @Composable () -> Unit = {
            painter = rememberAsyncImagePainter(
                model = model,
                imageLoader = imageLoader,
                transform = transform ?: AsyncImagePainter.DefaultTransform,
                onState = onState,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // Set synchronously by the lambda above, so the caller gets the remembered painter.
        return painter!!
    }
}
