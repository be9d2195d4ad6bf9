package k8

/** AudioBookLayout (R8 name). */
typealias o = app.home.model2.AudioBookLayout
