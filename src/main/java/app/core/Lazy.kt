package app.core

typealias Lazy<T> = kotlin.Lazy<T>
