package com.telberia.podcast

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's AudioTrack, whose playback head moves as a device's does: with the clock, while the track plays,
 * never past what was written. Robolectric's own head is every frame written so far, so a player ran a whole item in
 * one step, or not, by how its writes fell (media3 mixes the head with the machine's time); here an item plays for
 * as long as it lasts on the test's clock (SystemClock, advanced by idling the main looper), at the track's speed.
 */
@Implements(AudioTrack::class)
class AudioTrackClockShadow : ShadowAudioTrack() {
    @field:RealObject private lateinit var track: AudioTrack
    private var head = 0L
    private var playingSince = -1L

    /** Moves the head on by the time played since the last look, at most to the frames written. */
    private fun advance() {
        if (playingSince < 0) return
        val now = SystemClock.elapsedRealtime()
        val frames = (now - playingSince) * track.sampleRate * (playbackParams?.speed ?: 1f) / 1000
        head = minOf(super.getPlaybackHeadPosition().toLong(), head + frames.toLong())
        playingSince = now
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        advance()
        return head.toInt()
    }

    @Implementation
    override fun play() {
        super.play()
        if (playingSince < 0) playingSince = SystemClock.elapsedRealtime()
    }

    @Implementation
    protected fun native_pause() {
        advance()
        playingSince = -1
    }

    @Implementation
    protected fun native_stop() {
        advance()
        playingSince = -1
    }

    @Implementation
    override fun flush() {
        super.flush()
        head = 0
    }
}
