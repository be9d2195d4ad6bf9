package functions

typealias Action3 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
