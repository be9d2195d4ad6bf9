package k8

/** PodcastDisplayType (R8 name). */
typealias q0_2 = app.home.model2.PodcastDisplayType
