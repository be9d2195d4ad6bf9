package app.functions

typealias ZeroArgFunction = kotlin.jvm.functions.Function0<Any?>
