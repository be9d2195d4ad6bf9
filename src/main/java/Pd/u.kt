package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** kotlinx.coroutines.flow firstOrNull() as an extension (R8 facade member u). */
suspend fun Flow<*>.u(): Any? = firstOrNull()
