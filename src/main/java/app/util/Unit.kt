package app.util

typealias Unit = kotlin.Unit
