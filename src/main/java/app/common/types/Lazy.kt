package app.common.types

typealias Lazy<T> = kotlin.Lazy<T>
