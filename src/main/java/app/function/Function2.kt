package app.function

typealias Function2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
