package androidx.media3.session

import android.app.PendingIntent
import android.content.Context
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import com.google.common.collect.ImmutableList

/**
 * The R8-inlined MediaSession.Builder.build() (its package-private constructor call): a session
 * [id] over [player] with the given session activity (none when null), custom layout, callback and
 * bitmap loader.
 */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
fun R0_2(
    context: Context,
    id: String,
    player: Player,
    sessionActivity: PendingIntent?,
    customLayout: ImmutableList<CommandButton>,
    callback: MediaSession.Callback,
    bitmapLoader: BitmapLoader,
): MediaSession {
    val builder = MediaSession.Builder(context, player)
        .setId(id)
        .setCustomLayout(customLayout)
        .setCallback(callback)
        .setBitmapLoader(bitmapLoader)
    sessionActivity?.let { builder.setSessionActivity(it) }
    return builder.build()
}
