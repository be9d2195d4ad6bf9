package app.media

/** An item of a horizontal media row (its artwork [app.cardmodels.CardModel.imageUrl] is what the row draws). */
typealias MediaItem = app.cardmodels.CardModel
