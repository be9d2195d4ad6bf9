package app.functions

/** A one-argument callback (kotlin.jvm.functions.Function1). */
typealias OneArgFunction = (Any?) -> Any?
