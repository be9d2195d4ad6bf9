package handlers

/** A click callback with no argument (the app bar action buttons). */
typealias ClickHandler = () -> Any?
