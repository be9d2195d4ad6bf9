/*
 * Derives primary and secondary colors from a podcast cover bitmap and writes them to the view
 * model state through PaletteReducer. It stops early once backgroundColor already differs from a
 * fresh initial state.
 */
package app.episode.flow

import android.graphics.Bitmap
import android.net.Uri
import images.loadBitmap

class CoverPaletteLoader(
    val viewModel: PodcastViewModel,
    val coverUrl: String?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Colors are only taken from the cover while the default background is still shown.
        if (viewModel.currentState().backgroundColor != viewModel.initialState().backgroundColor) {
            return
        }
        // With no URL, or when loadBitmap yields null, both colors below fall back to the current
        // backgroundColor.
        val bitmap: Bitmap? = coverUrl?.let { Uri.parse(it) }?.let { loadBitmap(it) }
        val primaryColor =
            bitmap?.let { D3.e_2(it).a().a(D3.h_2.d) }?.d ?: viewModel.currentState().backgroundColor
        val secondaryColor =
            bitmap?.let { D3.e_2(it).a().a(D3.h_2.e) }?.d ?: viewModel.currentState().backgroundColor
        viewModel.setState(PaletteReducer(primaryColor, secondaryColor, 0))
    }
}
