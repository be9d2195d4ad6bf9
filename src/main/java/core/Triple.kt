package core

typealias Triple<A, B, C> = kotlin.Triple<A, B, C>
