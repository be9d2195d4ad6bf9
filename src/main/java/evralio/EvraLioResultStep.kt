package evralio

/** A failed listen-later update (variant 1: logged, then the failure message is shown). */
typealias EvraLioResultStep = app.downloads.EvraLioErrorHandler
