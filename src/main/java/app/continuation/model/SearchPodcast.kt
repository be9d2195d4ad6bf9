package app.continuation.model

/** A podcast found by the search (the podcast itself). */
typealias SearchPodcast = app.home.model2.Podcast
