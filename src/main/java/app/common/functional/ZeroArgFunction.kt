package app.common.functional

typealias ZeroArgFunction = kotlin.jvm.functions.Function0<Any?>
