package k8

/** PodcastEpisode (R8 name). */
typealias t0_2 = app.home.model2.PodcastEpisode
