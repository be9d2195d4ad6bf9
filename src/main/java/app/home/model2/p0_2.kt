package app.home.model2

/** Podcast (R8 name, as the blurred podcasts list's mapper imports it). */
typealias p0_2 = Podcast
