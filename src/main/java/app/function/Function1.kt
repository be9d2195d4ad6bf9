package app.function

typealias Function1 = kotlin.jvm.functions.Function1<Any?, Any?>
