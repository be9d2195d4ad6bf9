package k8

/** A playable home item (Episode: article, audio book or podcast episode) (R8 name). */
typealias c0_2 = app.home.model2.Episode
