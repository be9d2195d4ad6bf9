package saved

/** A saved-episodes list screen: a media list view model, whose items are joined with their playback states. */
typealias SavedEpisodesViewModel = app.episode.MediaActionViewModel<*>
