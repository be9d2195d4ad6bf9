package Pd

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
