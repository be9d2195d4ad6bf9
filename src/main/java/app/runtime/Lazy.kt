package app.runtime

typealias Lazy<T> = kotlin.Lazy<T>
