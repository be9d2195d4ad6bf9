package app.action

/** A navigation request a screen hands to its host through the player's one-shot slot; [kind] names the target (19: an episode). */
data class NavigationEffect(val request: Any?, val kind: Int)
