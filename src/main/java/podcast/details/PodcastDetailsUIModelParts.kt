package podcast.details

import app.feature.AudioBookScreenState

/**
 * The payload of the podcast details' delegated action (the item the report form or another
 * delegated dialog opens for); the state carries it untyped.
 */
typealias ReportFormDialogDelegate = Any?

/** The loaded content of a section state; null while it is not loaded. */
fun AudioBookScreenState.content(): Any? = dataOrNull()
