package C9

/** AllHistoryViewModel (R8 name). */
typealias i_2 = app.downloads.AllHistoryViewModel
