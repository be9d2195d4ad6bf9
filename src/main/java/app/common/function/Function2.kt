package app.common.function

typealias Function2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
