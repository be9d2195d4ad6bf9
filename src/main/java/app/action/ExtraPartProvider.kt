package app.action

/** Turns an entered code into the part the screen adds to it (ActionDispatcher kind 11 passes the code on). */
typealias ExtraPartProvider = (String) -> Any?
