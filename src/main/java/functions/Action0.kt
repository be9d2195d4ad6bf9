package functions

typealias Action0 = kotlin.jvm.functions.Function0<Any?>
