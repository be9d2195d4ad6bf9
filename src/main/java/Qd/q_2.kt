package Qd

/** An R8-merged kotlinx.coroutines flow implementation its callers only collect: the Flow it is. */
typealias q_2<T> = kotlinx.coroutines.flow.Flow<T>
