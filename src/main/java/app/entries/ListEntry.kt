package app.entries

/** A row of a section list: the content card it shows (id, title, subtitle, artwork). */
typealias ListEntry = app.cardmodels.CardModel
