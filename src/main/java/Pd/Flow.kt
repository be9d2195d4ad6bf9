package Pd

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
