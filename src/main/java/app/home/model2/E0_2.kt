package app.home.model2

/** UserSection (R8 name). */
typealias E0_2 = app.home.model2.UserSection
