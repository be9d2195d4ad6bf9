package app.util

typealias Pair2 = kotlin.Pair<Any?, Any?>
