package app.common.functional

typealias ZeroArgFunction = kotlin.Function0<Any?>
