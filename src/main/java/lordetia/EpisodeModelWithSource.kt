package lordetia

/** An episode model built with the source it was loaded for (toEpisodeModelWithSource). */
typealias EpisodeModelWithSource = app.home.model2.PodcastEpisode
