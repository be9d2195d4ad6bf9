/*
 * Loads the bitmap behind a URL, takes the RGB of its palette's dominant swatch, and writes that
 * color into the episode details state through updateStateQuietly.
 */
package app.episode

import android.graphics.Bitmap
import android.net.Uri
import app.action.StateReducer
import app.episode.ArtworkPalette.loadBitmap
import app.episode.ArtworkPalette.PaletteBuilder

// Derives the dominant color from the artwork, falling back to the current one
suspend fun loadEpisodeArtwork(url: String?, viewModel: EpisodeDetailsViewModel) {
    var bitmap: Bitmap? = null
    if (url != null) {
        val uri = Uri.parse(url)
        if (uri != null) {
            bitmap = loadBitmap(uri) as Bitmap?
        }
    }
    val swatch = if (bitmap != null) PaletteBuilder(bitmap).generate().dominantSwatch else null
    // With no URL, no bitmap or no dominant swatch, the state's current dominantColor is written
    // back unchanged.
    val newColor = if (swatch != null) {
        swatch.rgb
    } else {
        (viewModel.currentState() as PlayableMediaDetailsUIState).dominantColor
    }
    viewModel.updateStateQuietly(
        StateReducer(newColor, 17)
    )
}
