package app.timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Durations shared by the flows. */
object Durations {
    /** The default wait of a flow step. */
    val DEFAULT: Duration = 300.milliseconds
}
