package app.common.functional

typealias Function1 = kotlin.Function1<Any?, Any?>
