package app.functions

typealias Function1 = kotlin.Function1<Any?, Any?>
