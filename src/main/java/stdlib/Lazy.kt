package stdlib

typealias Lazy<T> = kotlin.Lazy<T>
