package core

typealias LazyValue = kotlin.Lazy<Any?>
