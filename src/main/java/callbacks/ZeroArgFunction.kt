package callbacks

typealias ZeroArgFunction = kotlin.jvm.functions.Function0<Any?>
