package app.function

typealias ZeroArgFunction = kotlin.Function0<Any?>
