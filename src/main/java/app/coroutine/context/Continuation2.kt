package app.coroutine.context

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
