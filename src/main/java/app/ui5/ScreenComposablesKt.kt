package app.ui5

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The app's helpers reached as `ScreenComposablesKt.x(...)` (the original file class is gone from
 * the tree). Each member passes on to the library call it stands for.
 */
object ScreenComposablesKt {

    /**
     * `value.toDuration(unit)` as Java sees a `kotlin.time.Duration`: its raw long (nanoseconds
     * shifted left by one, or milliseconds shifted left by one plus one beyond the nanosecond range).
     */
    @JvmStatic
    fun durationFromUnit(value: Int, unit: DurationUnit): Long {
        val duration = value.toDuration(unit)
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    private const val MAX_NANOS = 4611686018426999999L
}
