package app.common.function

typealias Function2 = kotlin.Function2<Any?, Any?, Any?>
