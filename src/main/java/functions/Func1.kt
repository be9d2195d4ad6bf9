package functions

/** A one-argument function of the lowered screens (a remembered setter). */
typealias Func1 = (Any?) -> Any?
