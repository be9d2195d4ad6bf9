package M2

/** androidx.media3.exoplayer.trackselection.ExoTrackSelection (R8 name). */
typealias s_2 = androidx.media3.exoplayer.trackselection.ExoTrackSelection
