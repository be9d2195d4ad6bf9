package app.events

/**
 * Where a media screen's view model sends its paywall notices (an AvailabilityState, e.g.
 * PARTIALLY_AVAILABLE); the screen collects them as one-off prompts.
 */
typealias EventSink = app.episode.MediaScreenEvents<app.home.request.AvailabilityState>
