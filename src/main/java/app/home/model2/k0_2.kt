package app.home.model2

/** ContentType (R8 name). */
typealias k0_2 = app.home.model2.ContentType
