package app.runtime

typealias Unit = kotlin.Unit
