package app.common.types

typealias Unit = kotlin.Unit
