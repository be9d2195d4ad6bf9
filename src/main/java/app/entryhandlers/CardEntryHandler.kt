package app.entryhandlers

/** The click of an item card: opens the card's content. */
typealias CardEntryHandler = (app.cardmodels.CardModel) -> Unit
