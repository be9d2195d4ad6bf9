package base

typealias LazyValue = kotlin.Lazy<Any?>
