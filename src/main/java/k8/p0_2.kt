package k8

/** Podcast (R8 name). */
typealias p0_2 = app.home.model2.Podcast
