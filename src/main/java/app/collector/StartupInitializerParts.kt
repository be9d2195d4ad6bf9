package app.collector

import app.startup.StartupInitializer

/**
 * The history repository of a playback-logging initializer (the kinds built with a
 * HistoryRepository keep it second), which marks finished episodes.
 */
val StartupInitializer.progressRepository: Any get() = secondary
