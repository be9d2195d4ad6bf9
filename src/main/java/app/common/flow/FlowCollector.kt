package app.common.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
