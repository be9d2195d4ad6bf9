package q9

/** HistoryUIModel (R8 name): the history screen's UI model. */
typealias a_2 = ui.history.HistoryUIModel
