package app.lang

typealias Unit = kotlin.Unit
