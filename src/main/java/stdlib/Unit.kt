package stdlib

typealias Unit = kotlin.Unit
