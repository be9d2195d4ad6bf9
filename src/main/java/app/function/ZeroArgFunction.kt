package app.function

typealias ZeroArgFunction = kotlin.jvm.functions.Function0<Any?>
