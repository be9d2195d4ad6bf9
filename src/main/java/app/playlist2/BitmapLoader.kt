package app.playlist2

/** The image loader the first commit's LoadPlaylistImage calls: the bitmap at a URI, or null (app.episode.ArtworkPalette's download). */
object BitmapLoader {
    suspend fun load(uri: android.net.Uri): android.graphics.Bitmap? = app.episode.ArtworkPalette.loadBitmap(uri)
}
