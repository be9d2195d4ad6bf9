package core

typealias Unit = kotlin.Unit
