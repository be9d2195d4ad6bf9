package A6

/** A back / close action as the icon buttons take it (R8 name): any () -> Any? the caller passes. */
typealias O = kotlin.Function0<*>
