package app.state

/** A one-shot event of a screen's UI state (a message shown once); see app.events.UiEvent. */
typealias Event = app.events.UiEvent<Any?>
