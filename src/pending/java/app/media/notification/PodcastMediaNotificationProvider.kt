/*
 * Wraps another notification provider and fills in whatever it lacks from the current episode of
 * the player, which must be a PlayerStore. Artwork comes from the delegate first, then from a
 * one-entry cache keyed by episode id. If neither has it, a Glide load starts; it fills the cache
 * and delivers the bitmap through the callback, while this call returns null. Title and text fall
 * back to the episode's name and description, and the content intent is always the one given at
 * construction.
 */
package app.media.notification

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import app.ui3.PodcastScreens
import artwork.LoadError
import imageexecutors.CallbackExecutors
import imageloading.UriAction
import imagerequest.ArtworkTarget
import playback.PlaybackServiceImpl
import app.media.MediaAdapter
import playernotification.NotificationDescriptionProvider
import app.player2.PlayerStore

class PodcastMediaNotificationProvider(
    private val delegateProvider: NotificationDescriptionProvider,
    private val contentIntent: PendingIntent,
    private val holder: MediaAdapter,
) : NotificationDescriptionProvider {

    /**
     * Holds at most one episode id and bitmap pair; each finished load replaces it.
     */
    private var cachedArtwork: Pair<String?, Bitmap>? = null

    override fun loadArtwork(
        player: PlaybackServiceImpl,
        callback: LoadError
    ): Bitmap? {
        val delegate = delegateProvider.loadArtwork(
            player,
            callback
        )

        // Throws ClassCastException if the adapter's engine is not a PlayerStore.
        val target = holder.engine as PlayerStore
        var bitmap = delegate
        // Example: the delegate returns null, the current episode id is "a" and the cache holds
        // ("a", bmp), so bmp is returned without a new load. If the cache holds ("b", bmp), the
        // result stays null.
        if (bitmap == null) {
            val key = target.currentEpisode?.id
            bitmap = cachedArtwork
                ?.takeIf { it.first == key }
                ?.second
        }

        if (bitmap == null) {
            target.currentEpisode
                ?.let { episode ->
                    val uri = Uri.parse(episode.artworkUrl())
                    val request = com.bumptech.glide.b_2
                        .c(PodcastScreens.appContext())
                        .b()
                        .o(UriAction { loaded ->
                            cachedArtwork = episode.id to loaded
                            callback.onBitmap(loaded)
                        })
                        .t(uri)
                    // The same target also acts as the request listener.
                    val artworkTarget = ArtworkTarget()
                    request.s(
                        artworkTarget,
                        artworkTarget,
                        CallbackExecutors.direct
                    )
                }
        }

        return bitmap
    }

    override fun getContentIntent(player: PlaybackServiceImpl): PendingIntent? {
        return contentIntent
    }

    override fun getContentTitle(player: PlaybackServiceImpl): CharSequence? {
        // A null title from the delegate throws NullPointerException. An empty one falls back to
        // the episode name, and "NA" is used when there is no current episode.
        return delegateProvider.getContentTitle(player)!!
            .ifEmpty { null }
            ?: (holder.engine as PlayerStore).currentEpisode?.name
            ?: "NA"
    }

    override fun getContentText(player: PlaybackServiceImpl): CharSequence? {
        // An empty delegate text is kept as it is; only null falls back to the episode
        // description, which may also be null.
        return delegateProvider.getContentText(player)
            ?: (holder.engine as PlayerStore).currentEpisode?.description
    }
}
