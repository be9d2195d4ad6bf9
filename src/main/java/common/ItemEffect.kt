package common

/**
 * A one-off screen effect that opens [item] (a podcast, episode, playlist or article found on the screen);
 * [kind] says which screen sent it (the view model and its fragment agree on the numbers).
 */
data class ItemEffect(val item: Any, val kind: Int)
