package app.event

/**
 * A one-shot screen event carrying one number (app.action.StateReducer puts it in a state's
 * loadEvent/item/events slot): the index or message the screen reacts to once.
 */
data class LoadEvent(val value: Int)
