package core

typealias Pair2 = kotlin.Pair<Any?, Any?>
