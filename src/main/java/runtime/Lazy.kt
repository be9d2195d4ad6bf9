package runtime

typealias Lazy<T> = kotlin.Lazy<T>
