package app.premium2

/** A value-less trigger handed to a state lambda (the lambda only checks its type). */
typealias Signal = Unit
