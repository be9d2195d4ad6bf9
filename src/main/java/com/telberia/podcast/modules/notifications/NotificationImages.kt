package com.telberia.podcast.modules.notifications

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/** The image of a push notification, downloaded on the calling (messaging service) thread. */
object NotificationImages {
    /** The bitmap at [url], or null when it cannot be decoded; network failures throw. */
    @JvmStatic
    fun loadBitmap(url: String): Bitmap? = URL(url).openStream().use { BitmapFactory.decodeStream(it) }

    /** The bitmap at [uri] (the message's image link). */
    @JvmStatic
    fun loadBitmap(uri: android.net.Uri): Bitmap? = loadBitmap(uri.toString())
}
