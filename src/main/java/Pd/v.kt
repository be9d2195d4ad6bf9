package Pd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow first() as an extension (R8 facade member v). */
suspend fun Flow<*>.v(): Any? = first()
