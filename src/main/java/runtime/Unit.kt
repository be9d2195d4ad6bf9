package runtime

typealias Unit = kotlin.Unit
