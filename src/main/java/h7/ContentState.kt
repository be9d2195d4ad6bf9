package h7

// Screen state of an action whose content is shown
object ContentState
