package base

typealias Unit = kotlin.Unit
