package k8

/** Channel (R8 name). */
typealias p_2 = app.home.model2.Channel
