package be

import kotlinx.serialization.KSerializer

/** kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY (library-internal). */
@JvmField
val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = arrayOf()
