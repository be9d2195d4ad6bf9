package app.audio

/** The playback options the content-consumption events report: the skip (trim) silence setting. */
typealias PlaybackOptions = app.player3.ContentState
