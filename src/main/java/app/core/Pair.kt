package app.core

typealias Pair<A, B> = kotlin.Pair<A, B>
