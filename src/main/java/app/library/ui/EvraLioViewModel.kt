package app.library.ui

/** The listen-later list's view model (app.downloads.EvraLioViewModel). */
typealias EvraLioViewModel = app.downloads.EvraLioViewModel
