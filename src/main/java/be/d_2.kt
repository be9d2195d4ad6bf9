package be

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

/** kotlinx.serialization.internal collection serializers (R8-merged by kind): 0 ArrayList, 1 HashSet, 2 LinkedHashSet. */
@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, kind: Int) : KSerializer<Any?> by (
    if (kind == 0) ListSerializer(element as KSerializer<Any?>) else SetSerializer(element as KSerializer<Any?>)
) as KSerializer<Any?>
