package app.images

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * Builds and runs the app's image requests on its image loader (the profile and blocked users
 * screens); [crossfadeFrames] scales the crossfade (5 there: 5 x 100 ms).
 */
class ImageRequestFactory(val imageLoader: ImageLoader, val crossfadeFrames: Int) {
    fun request(context: Context, url: String?): ImageRequest =
        ImageRequest.Builder(context).data(url).crossfade(crossfadeFrames * 100).build()

    /** The loaded image, or null when loading failed. */
    suspend fun load(context: Context, url: String?): Drawable? = imageLoader.execute(request(context, url)).drawable
}
