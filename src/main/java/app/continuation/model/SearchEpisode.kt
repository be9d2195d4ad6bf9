package app.continuation.model

/** An episode found by the search (the podcast episode itself). */
typealias SearchEpisode = app.home.model2.PodcastEpisode
