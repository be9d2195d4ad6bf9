package a7

/** DateExtensions (R8 name). */
typealias f_2 = app.feature.DateExtensions
