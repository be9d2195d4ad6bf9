package app.common.types

typealias Pair2 = kotlin.Pair<Any?, Any?>
