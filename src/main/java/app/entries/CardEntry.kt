package app.entries

/** An item card of a search or section grid: the content card it shows. */
typealias CardEntry = app.cardmodels.CardModel
