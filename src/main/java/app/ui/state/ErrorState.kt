package app.ui.state

/** A failed request's message (string resource) handed once to the screen: the one-shot UI event. */
typealias ErrorState<T> = app.events.UiEvent<T>
