package be

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlin.reflect.KClass

/** kotlinx.serialization.internal.ReferenceArraySerializer(kClass, elementSerializer). */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class o0_2(elementClass: KClass<*>, element: KSerializer<*>) :
    KSerializer<Any?> by ArraySerializer(elementClass as KClass<Any>, element as KSerializer<Any>) as KSerializer<Any?>
