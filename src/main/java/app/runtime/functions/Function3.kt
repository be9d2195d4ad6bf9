package app.runtime.functions

typealias Function3 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
