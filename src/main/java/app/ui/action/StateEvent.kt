package app.ui.action

/** A one-shot UI event carried in a UI state (the app's UiEvent under the name the state reducers use). */
typealias StateEvent<T> = app.events.UiEvent<T>
