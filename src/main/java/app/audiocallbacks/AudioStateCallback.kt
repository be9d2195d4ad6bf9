package app.audiocallbacks

/** The audiobook screen's event handlers that open a remembered slot (same as the other screens'). */
typealias AudioStateCallback = app.callbacks.StateCallback
