package k8

/** Interest (R8 name). */
typealias K_2 = app.home.model2.Interest
