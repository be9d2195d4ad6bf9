package app.callbacks

/** A screen callback that takes the text the user entered or picked. */
typealias TextCallback = (String) -> Unit
