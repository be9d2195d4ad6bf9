package app.common.functional

typealias Function1 = kotlin.jvm.functions.Function1<Any?, Any?>
