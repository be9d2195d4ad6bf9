package app.series

/** The article series details state (app.prinolin's PodcastDetailsUiState). */
typealias SeriesDetailsUiState = app.prinolin.PodcastDetailsUiState
