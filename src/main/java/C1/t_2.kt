package C1

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/** LoadErrorHandlingPolicy.FallbackOptions (R8 name). */
typealias t_2 = LoadErrorHandlingPolicy.FallbackOptions

/** Fallback options of a single-location source: one location, none excluded, and the given track counts. */
fun t_2(numberOfTracks: Int, numberOfExcludedTracks: Int): LoadErrorHandlingPolicy.FallbackOptions =
    LoadErrorHandlingPolicy.FallbackOptions(1, 0, numberOfTracks, numberOfExcludedTracks)
