package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

/** kotlinx.serialization.internal.TripleSerializer. */
@Suppress("UNCHECKED_CAST")
class z0_2(first: KSerializer<*>, second: KSerializer<*>, third: KSerializer<*>) : KSerializer<Any?> by TripleSerializer(
    first as KSerializer<Any?>, second as KSerializer<Any?>, third as KSerializer<Any?>,
) as KSerializer<Any?>
