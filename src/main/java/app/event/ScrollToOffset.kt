package app.event

/**
 * A request to scroll a list (app.action.StateReducer puts it in a state's scrollAt slot): [key]
 * names the list when a screen has several (null for the only one) and [offset] is the item index.
 */
data class ScrollToOffset(val key: Any?, val offset: Int)
