package common

/**
 * A one-off screen effect about the item with [id]; [kind] says which (the screen's view model and
 * fragment agree on the numbers, e.g. 2 = show more of a comment, 4 = open a commenter).
 */
data class IdEffect(val id: String, val kind: Int)
