package app.media.bridge

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities

/** Reads the audio output capabilities after an HDMI audio plug broadcast. */
object Capabilities {
    @JvmStatic
    fun fromIntent(
        context: Context,
        intent: Intent,
        attributes: AudioAttributes,
        routing: AudioDeviceInfo?,
    ): AudioCapabilities = AudioCapabilities.getCapabilities(context, attributes, routing)
}
