package analytics2

/** EventScope: the name some callers use for EventSource (which screen an event is attributed to). */
typealias EventScope = EventSource
