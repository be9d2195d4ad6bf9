package app.collector

import app.player3.SilenceSkipTrackerJob

/** The last position the silence-skip tracker recorded (-1 before the first one). */
val SilenceSkipTrackerJob.lastPosition: Long get() = lastUpdateMillis
