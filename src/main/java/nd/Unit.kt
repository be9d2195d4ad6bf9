package nd

typealias Unit = kotlin.Unit
