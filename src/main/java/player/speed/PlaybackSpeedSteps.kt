package player.speed

import player.ui.PlaybackSpeed

/** The speed of a step, as PlaybackSpeedUseCase imports it (PlaybackSpeed's own [PlaybackSpeed.speed]). */
val PlaybackSpeed.speed: Float get() = this.speed

/** The step for a stored speed; none stored (null) means normal speed. */
fun PlaybackSpeed.Companion.fromSpeed(speed: Float?): PlaybackSpeed = PlaybackSpeed.fromSpeed(speed ?: 1.0f)
