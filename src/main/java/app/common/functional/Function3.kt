package app.common.functional

typealias Function3 = kotlin.Function3<Any?, Any?, Any?, Any?>
