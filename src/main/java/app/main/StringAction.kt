package app.main

/** A callback that receives a text (the picked suggestion, query or id). */
typealias StringAction = (String) -> Unit
