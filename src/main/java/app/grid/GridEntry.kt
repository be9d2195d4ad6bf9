package app.grid

/** A cell of a card grid (an audiobook cover of the search results): the content card it shows. */
typealias GridEntry = app.cardmodels.CardModel
