package app.podcastshare

/** The article series screen's state, whose series the share sheet shares. */
typealias SeriesShareState = app.prinolin.PodcastDetailsUiState
