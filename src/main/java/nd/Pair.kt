package nd

typealias Pair<A, B> = kotlin.Pair<A, B>
