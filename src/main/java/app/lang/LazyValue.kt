package app.lang

typealias LazyValue = kotlin.Lazy<Any?>
