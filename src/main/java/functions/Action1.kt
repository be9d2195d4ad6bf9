package functions

typealias Action1 = kotlin.jvm.functions.Function1<Any?, Any?>
