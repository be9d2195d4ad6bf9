package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/** kotlinx.serialization.internal map serializers (R8-merged by kind): 0 HashMap, 1 LinkedHashMap. */
@Suppress("UNCHECKED_CAST")
class I_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>) as KSerializer<Any?>
