package Q8

/** R8 name of the announcement card's button callback type: called with the announcement (any (T) -> Any?). */
typealias m_2 = kotlin.Function1<*, *>
