package app.playback2

/** The queue sheet's list rows are driven by the queue view model. */
typealias PodcastPlayerViewModel = UserQueueViewModel
