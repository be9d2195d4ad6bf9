package app.common

typealias ZeroArgFunction = kotlin.jvm.functions.Function0<Any?>
