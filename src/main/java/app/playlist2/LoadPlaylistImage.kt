/*
 * Fills in the playlist's dominant colour only when none is set yet. It loads the image at
 * imageUrl, takes one pixel of it as the colour and writes that into the view-model state through
 * updateStateQuietly.
 */
package app.playlist2

import android.graphics.Bitmap
import android.net.Uri

class LoadPlaylistImage(private val viewModel: PlaylistViewModel, private val imageUrl: String?) {
    suspend operator fun invoke(){
       val playlistImage = viewModel.currentState.dominantColor
        if (playlistImage != null) return else{
            // The top-left pixel of the image is used as its colour; otherwise the current colour stays.
            val image: Int? = run {
                // Each fallback rereads dominantColor, which was null at the check above.
                if (imageUrl == null) return@run viewModel.currentState.dominantColor
                val uri = Uri.parse(imageUrl) ?: return@run viewModel.currentState.dominantColor
                val bitMap: Bitmap = BitmapLoader.load(uri) ?: return@run viewModel.currentState.dominantColor
                bitMap.getPixel(0, 0)
            }
            viewModel.updateStateQuietly {
                it.copy(dominantColor = image)
            }
        }
    }

}
