package headers

/** The click of a section header's "see all" action. */
typealias HeaderClickAction = () -> Any?
