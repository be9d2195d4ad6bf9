/*
 * Remembers the last reported audio capabilities and calls the listener only when a new report
 * differs from them.
 */
package app.media.bridge

import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities

/** Keeps the last audio capabilities and tells [listener] when they change. */
class CapabilitiesReceiver(private val listener: (AudioCapabilities) -> Unit) {
    @JvmField
    var attributes: AudioAttributes = AudioAttributes.DEFAULT

    @JvmField
    var routing: AudioDeviceInfo? = null

    var capabilities: AudioCapabilities? = null
        private set

    fun onCapabilitiesChanged(newCapabilities: AudioCapabilities) {
        // The first report always passes, because capabilities starts null.
        if (newCapabilities == capabilities) return
        // Stored before the listener runs, so the listener sees the new value.
        capabilities = newCapabilities
        listener(newCapabilities)
    }
}
