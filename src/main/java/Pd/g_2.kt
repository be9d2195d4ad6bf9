package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** kotlinx.coroutines.flow EmptyFlow: a = emptyFlow(). */
object g_2 {
    @JvmField
    val a: Flow<Nothing> = emptyFlow()
}
