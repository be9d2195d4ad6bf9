package h7

/** A list screen's scroll-to-top event (R8 name): a one-shot UiEvent; b(handler) hands it to the scroller once. */
typealias a_2 = app.events.UiEvent<*>
