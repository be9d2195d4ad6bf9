package app.common.functional

typealias Function2 = kotlin.Function2<Any?, Any?, Any?>
