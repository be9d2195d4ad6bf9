package app.common.functional

typealias Function2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
