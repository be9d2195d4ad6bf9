package Pd

import kotlinx.coroutines.flow.SharedFlow

/** kotlinx.coroutines.flow ReadonlySharedFlow, what asSharedFlow() returns. */
class B0_2<T>(@JvmField val flow: SharedFlow<T>) : SharedFlow<T> by flow
