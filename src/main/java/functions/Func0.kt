package functions

/** A no-argument function of the lowered screens (a remembered click or dismiss). */
typealias Func0 = () -> Any?
