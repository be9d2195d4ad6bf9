package app.common.function

typealias Function3 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
