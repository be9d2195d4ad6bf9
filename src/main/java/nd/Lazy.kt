package nd

typealias Lazy<T> = kotlin.Lazy<T>
