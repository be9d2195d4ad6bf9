/*
 * Holds every argument of a PosterImage call so that invoking it with a composer hands the same
 * values back to PosterImage.
 */
package app.lambda

import V.d_2
import V.p_2
import app.download2.DownloadState
import app.shape.BoundsKey
import com.bumptech.glide.c_2

// Restarts the poster image with the arguments it was first composed with.
class PosterImageContent(
    val posterUrl: String,
    val aspectRatio: Float,
    val showOverlay: Boolean,
    val color: Long,
    val boundsKey: BoundsKey?,
    val downloadState: DownloadState?,
    val changed: Int,
    val defaults: Int,
) : (p_2, Int) -> Unit {
    override operator fun invoke(composer: p_2, force: Int) {
        // changed or 1 sets the lowest bit before going through d_2.V, so 6 becomes 7; defaults is
        // passed as stored.
        com.bumptech.glide.PosterImage(
            posterUrl, aspectRatio, showOverlay, color, boundsKey,
            downloadState, composer, d_2.V(changed or 1), defaults,
        )
    }
}
