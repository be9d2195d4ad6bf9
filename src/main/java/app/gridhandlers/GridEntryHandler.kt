package app.gridhandlers

/** The click of a grid cell: opens the cell's content. */
typealias GridEntryHandler = (app.cardmodels.CardModel) -> Unit
