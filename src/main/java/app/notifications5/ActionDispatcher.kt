package app.notifications5

/** A list row's id callback (open the episode, playlist or user with this id). */
typealias ActionDispatcher = (String) -> Unit
