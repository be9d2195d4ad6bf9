package app.common.flow

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
