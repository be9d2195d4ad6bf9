package app.function

typealias Function1 = kotlin.Function1<Any?, Any?>
