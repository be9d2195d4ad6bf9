package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapEntrySerializer

/** kotlinx.serialization.internal.MapEntrySerializer (kind 0). */
@Suppress("UNCHECKED_CAST")
class W_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by MapEntrySerializer(key as KSerializer<Any?>, value as KSerializer<Any?>) as KSerializer<Any?>
